// Stands in for the minified Compose name `R.k_2`: androidx.compose.foundation.interaction.MutableInteractionSource.
package R

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
