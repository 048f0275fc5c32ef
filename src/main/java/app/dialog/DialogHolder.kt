package app.dialog

/**
 * The window-level dialog a sheet is shown in.
 */
typealias DialogHolder = android.app.Dialog
