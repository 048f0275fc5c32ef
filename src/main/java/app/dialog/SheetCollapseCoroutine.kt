/*
 * Suspending wrapper around flingCollapse, launched by SheetScopeAction to collapse the sheet.
 */
package app.dialog

suspend fun SheetState.collapseCoroutine() {
  flingCollapse()
}
