// Stands in for the minified Compose unit value classes: `v1.a_2` = androidx.compose.ui.unit.Constraints,
// `v1.j_2` = IntSize, `v1.m_2` = TextUnit, `v1.o` = Velocity. Their runtime objects are boxed instances.
// Kotlin callers (with `import v1.*`, or one import each) get: `v1.a_2(packed)`/`v1.j_2(packed)` boxing (their own constructors),
// `.a` the packed value of a box, and on the companions, over packed Longs: Constraints h maxHeight,
// i maxWidth, j minHeight, k minWidth, b(constraints, minWidth, maxWidth, minHeight, maxHeight, mask) =
// copy$default (a set mask bit keeps that field: 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight);
// TextUnit c = value; Velocity b = x, c = y. Java can't see a typealias nor call box-impl/unbox-impl:
// Java lines name `v1.UnitJava` (box, unbox, `c` = TextUnit.value) instead.
package v1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Velocity

typealias a_2 = Constraints

typealias j_2 = IntSize

typealias m_2 = TextUnit

typealias o = Velocity

/** Constraints(value): the box of packed constraints (the real constructor is internal to the library). */
fun a_2(packed: Long, vararg none: Unit): Constraints = UnitJava.box(Constraints::class.java, packed)

/** IntSize(packedValue): the box of a packed size. */
fun j_2(packed: Long, vararg none: Unit): IntSize = UnitJava.box(IntSize::class.java, packed)

/** TextUnit(packedValue): the box of a packed text unit. */
fun m_2(packed: Long, vararg none: Unit): TextUnit = UnitJava.box(TextUnit::class.java, packed)

val Constraints.a: Long get() = UnitJava.unbox(this)
val IntSize.a: Long get() = UnitJava.unbox(this)
val TextUnit.a: Long get() = UnitJava.unbox(this)
val Velocity.a: Long get() = UnitJava.unbox(this)

fun Constraints.Companion.h(packed: Long): Int = a_2(packed).maxHeight
fun Constraints.Companion.i(packed: Long): Int = a_2(packed).maxWidth
fun Constraints.Companion.j(packed: Long): Int = a_2(packed).minHeight
fun Constraints.Companion.k(packed: Long): Int = a_2(packed).minWidth

/** copy$default of packed constraints. */
fun Constraints.Companion.b(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val constraints = a_2(packed)
    return constraints.copy(
        if ((mask and 1) != 0) constraints.minWidth else minWidth,
        if ((mask and 2) != 0) constraints.maxWidth else maxWidth,
        if ((mask and 4) != 0) constraints.minHeight else minHeight,
        if ((mask and 8) != 0) constraints.maxHeight else maxHeight
    ).a
}

/** TextUnit.value of a packed text unit. */
fun TextUnit.Companion.c(packed: Long): Float = m_2(packed).value

/** Velocity.x of a packed velocity. */
fun Velocity.Companion.b(packed: Long): Float = UnitJava.box(Velocity::class.java, packed).x

/** Velocity.y of a packed velocity. */
fun Velocity.Companion.c(packed: Long): Float = UnitJava.box(Velocity::class.java, packed).y

/**
 * Boxing and unboxing of the value classes through their JVM box-impl/unbox-impl (their constructors and
 * packed values are internal to the library), and TextUnit.value, for Java callers too.
 */
object UnitJava {
    private val boxes = java.util.concurrent.ConcurrentHashMap<Class<*>, java.lang.reflect.Method>()
    private val unboxes = java.util.concurrent.ConcurrentHashMap<Class<*>, java.lang.reflect.Method>()

    @JvmStatic
    fun <T> box(type: Class<T>, packed: Long): T =
        type.cast(boxes.getOrPut(type) { type.getMethod("box-impl", java.lang.Long.TYPE) }.invoke(null, packed))

    @JvmStatic
    fun unbox(box: Any): Long =
        unboxes.getOrPut(box.javaClass) { box.javaClass.getMethod("unbox-impl") }.invoke(box) as Long

    @JvmStatic
    fun c(packed: Long): Float = m_2(packed).value

    /** Density.toDp(TextUnit) of a packed text unit, in dp. */
    @JvmStatic
    fun toDp(density: androidx.compose.ui.unit.Density, packed: Long): Float = with(density) { m_2(packed).toDp().value }
}
