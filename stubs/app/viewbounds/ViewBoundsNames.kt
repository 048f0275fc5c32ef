// Stand-ins for RecyclerView's package-private ViewBoundsCheck pieces under made-up names (app.viewbounds):
// the callback over a layout's children and the bound flags with their match (as the library's).
package app.viewbounds

import android.view.View

interface BoundsCallback {
    fun getChildAt(index: Int): View
    fun getParentStart(): Int
    fun getParentEnd(): Int
    fun getChildStart(view: View): Int
    fun getChildEnd(view: View): Int
}

class BoundFlags {
    @JvmField var flags = 0
    @JvmField var parentStart = 0
    @JvmField var parentEnd = 0
    @JvmField var childStart = 0
    @JvmField var childEnd = 0

    private fun compare(x: Int, y: Int): Int = if (x > y) 1 else if (x == y) 2 else 4

    fun boundsMatch(): Boolean {
        val checks = intArrayOf(compare(childStart, parentStart), compare(childStart, parentEnd),
            compare(childEnd, parentStart), compare(childEnd, parentEnd))
        for (i in 0 until 4) {
            val shift = i * 4
            if (flags and (7 shl shift) != 0 && flags and (checks[i] shl shift) == 0) return false
        }
        return true
    }
}
