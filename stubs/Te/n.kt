// Stands in for the minified kotlinx.coroutines name `Te.n`: kotlinx.coroutines.CancellableContinuation
// (its members under their compiled names are extensions in the calling packages).
package Te

typealias n = kotlinx.coroutines.CancellableContinuation<*>
