// Stands in for the minified name `w4.c_2` (androidx.core's AccessibilityNodeInfoCompat helpers): `u(selected,
// rowIndex, rowSpan, columnIndex, columnSpan)` = CollectionItemInfoCompat.obtain, not a heading.
package w4

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat

object c_2 {
    @JvmStatic
    fun u(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): CollectionItemInfoCompat =
        CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
}
