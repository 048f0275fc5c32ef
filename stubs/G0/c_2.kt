// Stands in for the minified Compose name `G0.c_2`: androidx.compose.ui.geometry.Offset, a value class whose
// runtime objects are boxed Offset instances (packed: x in the high 32 bits, y in the low, as float bits).
// Kotlin callers (with `import G0.*`, or one import each) get: `G0.c_2(packed)` boxing, `.a` the packed value
// of a box, and on the companion, over packed Longs: f x, g y, i minus, j plus, k(factor, offset) times,
// b(offset, value, mask) copy$default (mask 1: keep x, y = value; mask 2: keep y, x = value). Java can't see
// a typealias nor call Offset's box-impl/unbox-impl: Java lines name `G0.OffsetJava` (box, a) instead.
package G0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

/** The packed value of a box. */
/** Offset(packedValue): the box of a packed offset (the real constructor is internal to the library). */
fun c_2(packed: Long, vararg none: Unit): Offset = OffsetJava.box(packed)

val Offset.a: Long get() = OffsetJava.a(this)

/** Offset.x of a packed offset. */
fun Offset.Companion.f(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** Offset.y of a packed offset. */
fun Offset.Companion.g(packed: Long): Float = Float.fromBits(packed.toInt())

/** minus */
fun Offset.Companion.i(packed: Long, other: Long): Long = (c_2(packed) - c_2(other)).a

/** plus */
fun Offset.Companion.j(packed: Long, other: Long): Long = (c_2(packed) + c_2(other)).a

/** times: the offset scaled by factor. */
fun Offset.Companion.k(factor: Float, packed: Long): Long = (c_2(packed) * factor).a

/** copy$default: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
fun Offset.Companion.b(packed: Long, value: Float, mask: Int): Long {
    val offset = c_2(packed)
    return when (mask) {
        1 -> offset.copy(y = value)
        2 -> offset.copy(x = value)
        else -> offset
    }.a
}

/** Boxing and unboxing for Java callers. */
object OffsetJava {
    @JvmStatic
    fun box(packed: Long): Offset = v1.UnitJava.box(Offset::class.java, packed)

    @JvmStatic
    fun a(offset: Offset): Long = v1.UnitJava.unbox(offset)
}
