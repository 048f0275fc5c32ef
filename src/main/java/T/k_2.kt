/*
 * Holds every argument of one LazyList call so that Compose can replay that call unchanged when
 * its scope recomposes. Compose invokes it with a composer, and the stored values are passed back
 * in the order LazyList declares them. These include both changed-flag words and the defaults
 * mask.
 */
package T

import A0.r_2
import androidx.compose.runtime.Composer
import app.serial.LazyList

/** The recomposition entry of AppHelpers.LazyList: its arguments as they were, and its changed flags. */
class k_2(
    @JvmField val modifier: r_2,
    @JvmField val state: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val contentPadding: androidx.compose.foundation.layout.PaddingValues,
    @JvmField val reverseLayout: Boolean,
    @JvmField val isVertical: Boolean,
    @JvmField val flingBehavior: androidx.compose.foundation.gestures.FlingBehavior,
    @JvmField val userScrollEnabled: Boolean,
    @JvmField val beyondBoundsItemCount: Int,
    @JvmField val horizontalAlignment: A0.c_2?,
    @JvmField val verticalArrangement: S.k_2?,
    @JvmField val verticalAlignment: A0.h_2?,
    @JvmField val horizontalArrangement: S.h_2?,
    @JvmField val content: Function1<Any?, Unit>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the first flags word gets bit 0 set before n0.d_2.Y; changed1 goes through Y unaltered,
     * defaults is passed as is, and the incoming Int is not used.
     */
    override fun invoke(composer: Composer, ignored: Int) = LazyList(
        modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
        horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer,
        n0.d_2.Y(changed or 1), n0.d_2.Y(changed1), defaults,
    )
}
