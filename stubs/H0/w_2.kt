// Stands in for the minified Compose name `H0.w_2`: androidx.compose.ui.graphics.Color, a value class whose
// runtime objects are boxed Color instances. Kotlin callers (with `import H0.*`, or one import each) get:
// `H0.w_2(value)` boxing a packed Long, `.a` the packed value of a box, and the companion constants as packed
// Longs: b Black, c DarkGray, d Gray, e LightGray, f White, g Red, i Transparent, j Unspecified; and
// `H0.w_2.b(alpha, color)` = color.copy(alpha = alpha). Java can't see a typealias nor call Color's
// box-impl/unbox-impl: Java lines name `H0.ColorJava` (same members, @JvmStatic) instead.
package H0

import androidx.compose.ui.graphics.Color

typealias w_2 = Color

/** Color(value): the box of a packed colour. */
fun w_2(value: Long): Color = ColorJava.box(value)

/** Color.value as the packed Long. */
val Color.a: Long get() = value.toLong()

val Color.Companion.b: Long get() = ColorJava.b
val Color.Companion.c: Long get() = ColorJava.c
val Color.Companion.d: Long get() = ColorJava.d
val Color.Companion.e: Long get() = ColorJava.e
val Color.Companion.f: Long get() = ColorJava.f
val Color.Companion.g: Long get() = ColorJava.g
val Color.Companion.i: Long get() = ColorJava.i
val Color.Companion.j: Long get() = ColorJava.j

/** copy(alpha = alpha) of a packed colour. */
fun Color.Companion.b(alpha: Float, color: Long): Long = ColorJava.b(alpha, color)

/** The same members for Java callers. */
object ColorJava {
    @JvmField val b: Long = Color.Black.a
    @JvmField val c: Long = Color.DarkGray.a
    @JvmField val d: Long = Color.Gray.a
    @JvmField val e: Long = Color.LightGray.a
    @JvmField val f: Long = Color.White.a
    @JvmField val g: Long = Color.Red.a
    @JvmField val i: Long = Color.Transparent.a
    @JvmField val j: Long = Color.Unspecified.a

    @JvmStatic
    fun box(value: Long): Color = Color(value.toULong())

    @JvmStatic
    fun a(color: Color): Long = color.a

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = box(color).copy(alpha = alpha).a
}
