// Stands in for the minified Kotlin name `we.q_2`: kotlin.NoWhenBranchMatchedException (the int is the
// renamer's constructor marker and carries nothing).
package we

class q_2(@Suppress("UNUSED_PARAMETER") marker: Int) : NoWhenBranchMatchedException()
