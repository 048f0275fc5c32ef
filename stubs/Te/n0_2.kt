// Stands in for the minified kotlinx.coroutines name `Te.n0_2`: kotlinx.coroutines.Job (its members under their
// compiled names are extensions in the calling packages).
package Te

typealias n0_2 = kotlinx.coroutines.Job
