// Stands in for Compose's autoSaver() under the made-up package app.saveable: the Saver that keeps a value
// as it is (it must be saveable in a Bundle itself).
package app.saveable

import app.flow.CallbackFlow
import app.runner.SaveFunction

object Savers {
    @JvmField
    val DEFAULT: CallbackFlow = CallbackFlow(SaveFunction { _: Any?, value: Any? -> value }, { value: Any? -> value })
}
