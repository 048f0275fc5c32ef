// Stands in for the minified kotlinx.coroutines name `Te.U_2`: kotlinx.coroutines.DisposableHandle (its
// members under their compiled names are extensions in the calling packages).
package Te

typealias U_2 = kotlinx.coroutines.DisposableHandle
