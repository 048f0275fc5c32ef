/*
 * Orders focus targets: focused ones before unfocused ones, and two focused ones by comparing
 * getDepth of the first nodes where their root-first ancestor chains differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.focus

import app.lambda2.FocusModifier
import app.lambda2.getDepth
import app.lambda2.getModifier
import app.lambda2.getParent
import java.util.Comparator

object FocusDepthComparator : Comparator<FocusTarget> {
    override fun compare(a: FocusTarget, b: FocusTarget): Int {
        // An unfocused side always loses to a focused one, and two unfocused targets compare as
        // equal.
        if (!a.isFocused || !b.isFocused) {
            return if (a.isFocused) -1 else if (b.isFocused) 1 else 0
        }
        val fa = a.getModifier()
        val fb = b.getModifier()
        if (fa == fb) return 0
        // Ancestor chains, from the root down to each node.
        var pathA = arrayOfNulls<FocusModifier>(16)
        var sizeA = 0
        var nodeA: FocusModifier? = fa
        while (nodeA != null) {
            if (pathA.size < sizeA + 1) {
                // Grows by doubling when full, for example from 16 to 32 slots.
                pathA = pathA.copyOf(maxOf(sizeA + 1, pathA.size * 2))
            }
            if (sizeA != 0) {
                // Shifts the chain right by one so each parent lands at index 0, which leaves the
                // root first and the modifier itself last.
                pathA.copyInto(pathA, 1, 0, sizeA)
            }
            pathA[0] = nodeA
            sizeA++
            nodeA = nodeA.getParent()
        }
        var pathB = arrayOfNulls<FocusModifier>(16)
        var sizeB = 0
        var nodeB: FocusModifier? = fb
        while (nodeB != null) {
            if (pathB.size < sizeB + 1) {
                pathB = pathB.copyOf(maxOf(sizeB + 1, pathB.size * 2))
            }
            if (sizeB != 0) {
                pathB.copyInto(pathB, 1, 0, sizeB)
            }
            pathB[0] = nodeB
            sizeB++
            nodeB = nodeB.getParent()
        }

        var i = 0
        val end = minOf(sizeA - 1, sizeB - 1)

        while (i <= end) {
            if (pathA[i] != pathB[i]) {
                return pathA[i]!!.getDepth().compareTo(pathB[i]!!.getDepth())
            }
            i++
        }

        // Reached when no position up to the shorter length differs, that is when one chain is a
        // prefix of the other.
        error("Could not find a common ancestor between the two FocusModifiers.")
    }
}
