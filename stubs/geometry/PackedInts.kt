// Stands in for the made-up name `geometry.PackedInts`: two ints packed into one long, the first in the high
// half (the packing of Compose's IntOffset/IntSize).
package geometry

object PackedInts {
    @JvmStatic
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}
