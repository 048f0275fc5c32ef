// Stands in for the minified Compose name `i1.g_2`: the AnnotatedString range helpers (internal in
// Compose UI Text); `c(lStart, lEnd, rStart, rEnd)` = intersect: the ranges overlap, or one holds
// the other (an empty range counts when it sits inside the other).
package i1

object g_2 {
    @JvmStatic
    fun c(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
            contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        (baseStart <= targetStart && targetEnd <= baseEnd) &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}
