// Stands in for kotlin.NoWhenBranchMatchedException under the renamer's name (thrown when a `when`
// over a sealed type meets a value none of its branches covers); the int is the R8 marker argument.
package app.errors

class ExhaustiveWhenError(@Suppress("UNUSED_PARAMETER") marker: Int) : NoWhenBranchMatchedException()
