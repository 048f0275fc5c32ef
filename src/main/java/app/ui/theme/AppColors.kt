package app.ui.theme

/** The app's colour tokens under the name the content lambdas import. */
typealias AppColors = app.theme.AppColors
