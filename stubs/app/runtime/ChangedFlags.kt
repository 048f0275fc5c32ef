// Stands in for the made-up name `app.runtime.updateChangedFlags`: Compose runtime's updateChangedFlags (internal),
// which a restart block applies to its captured changed flags.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.runtime

fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
