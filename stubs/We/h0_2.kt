// Stands in for the minified kotlinx.coroutines name `We.h0_2` (SharingStarted's strategies): b = Lazily,
// start sharing at the first subscriber and never stop.
package We

import kotlinx.coroutines.flow.SharingStarted

object h0_2 {
    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}
