// Stands in for the minified name `z1.s_2`: a dialog (android.app.Dialog; its `window_2` is in app/tasks).
package z1

typealias s_2 = android.app.Dialog
