// Stands in for the minified Compose name `R.i_2`: androidx.compose.foundation.interaction.Interaction (the one an
// effect's cleanup emits).
package R

typealias i_2 = androidx.compose.foundation.interaction.Interaction
