// CardView's package-private members its shadow delegate reaches (CardView.mContentPadding, mShadowBounds, and
// the padding its super class takes), for the merged TaggedHelper's `c`, `d` and `a` (kind 3).
package androidx.cardview.widget

import android.graphics.Rect

object CardViewAccess {
    fun contentPadding(cardView: CardView): Rect = cardView.mContentPadding

    fun shadowBounds(cardView: CardView): Rect = cardView.mShadowBounds

    /** FrameLayout's setPadding (CardView's own keeps the content padding), as CardView's delegate calls it. */
    fun setSuperPadding(cardView: CardView, left: Int, top: Int, right: Int, bottom: Int) {
        CardView::class.java.getDeclaredMethod(
            "access\$001", CardView::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java
        ).apply { isAccessible = true }.invoke(null, cardView, left, top, right, bottom)
    }
}
