// Stands in for made-up names of Compose UI's key input, as the tree's copy of its key input node
// (app/ui/KeyEventView.kt) uses them: `KeyInputHandler` = KeyInputModifierNode, whose onKeyEvent and onPreKeyEvent
// take the key event value class (in compiled form the platform KeyEvent; the copy names the second
// dispatchKeyEvent).
package app.ui

interface KeyInputHandler {
    fun onKeyEvent(event: android.view.KeyEvent): Boolean

    fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean
}
