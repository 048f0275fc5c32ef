package lambdas

/**
 * The profile screen's lazy-list builder under the name ScreenLambda uses: `(flag, handler, value, 3)` adds
 * the action rows (the "Unlink Gaia" row only with flag set).
 */
typealias SectionItemsLambda = app.ui.content.LazyContentLambda
