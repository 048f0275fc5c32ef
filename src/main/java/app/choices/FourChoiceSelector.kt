/*
 * Holds a fixed list of four choice entries, each pairing a drawable with a title and a
 * description string resource, and a composable that passes that list to PreferenceOnboarding.
 * PreferenceOnboarding receives a Boolean-valued DataStoreOps preference and the caller's
 * modifier.
 */
package app.choices

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.choices.model.ChoiceItem
import app.datastore.DataStoreOps
import app.shared.PreferenceOnboarding
import com.cyralor.app.R

object FourChoiceSelector {

    /**
     * PreferenceOnboarding gets the entries in this order: small, large, wide, then narrow last.
     */
    val choices: List<ChoiceItem> = listOf(
        ChoiceItem(
            R.drawable.dialog_choice_width_small,
            R.string.thinner,
            R.string.narrow_height
        ),
        ChoiceItem(
            R.drawable.dialog_choice_width_large,
            R.string.wider,
            R.string.large_height
        ),
        ChoiceItem(
            R.drawable.dialog_choice_width_wide,
            R.string.widest,
            R.string.largest_height
        ),
        ChoiceItem(
            R.drawable.dialog_choice_width_narrow,
            R.string.thin,
            R.string.short_height
        ),
    )

    /**
     * The modifier defaults to the empty Modifier and is passed through unchanged.
     */
    @Composable fun ShowChoices(preference: DataStoreOps<Boolean>, modifier: Modifier = Modifier) {
        PreferenceOnboarding(choices = choices, preference = preference, modifier = modifier)
    }
}
