// Stands in for the minified Kotlin name `we.i_2`: kotlin.KotlinNothingValueException (final, so built by this
// function; the int is the renamer's constructor marker and carries nothing), thrown after a collect that never ends.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package we

fun i_2(@Suppress("UNUSED_PARAMETER") marker: Int): Throwable = KotlinNothingValueException()
