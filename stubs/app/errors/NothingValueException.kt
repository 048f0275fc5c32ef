@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stands in for kotlin.KotlinNothingValueException (internal to the stdlib) under the renamer's name:
// thrown after a call typed Nothing returns; the int is the R8 marker argument.
package app.errors

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NothingValueException(marker: Int): RuntimeException = KotlinNothingValueException()
