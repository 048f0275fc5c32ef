/*
 * Suspending wrapper around animateToPeekedDefault, launched by SheetScopeAction for a partly
 * expanded sheet.
 */
package app.dialog

suspend fun SheetState.snapCoroutine() {
  animateToPeekedDefault()
}
