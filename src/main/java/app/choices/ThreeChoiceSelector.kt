/*
 * Holds a fixed list of three choice entries and a composable that passes them, a PrefEntry
 * preference and the caller's modifier to PreferenceOnboarding.
 */
package app.choices

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.choices.model.ChoiceItem
import app.prefs.PrefEntry
import app.shared.PreferenceOnboarding
import com.cyralor.app.R

object ThreeChoiceSelector {

    /**
     * PreferenceOnboarding gets the entries in this order: small, large, wide.
     */
    val choices: List<ChoiceItem> = listOf(
        ChoiceItem(
            R.drawable.dialog_option_small,
            R.string.narrow,
            R.string.narrow_option_description
        ),
        ChoiceItem(
            R.drawable.dialog_option_large,
            R.string.wider_option,
            R.string.wider_option_description
        ),
        ChoiceItem(
            R.drawable.dialog_option_wide,
            R.string.widest_option,
            R.string.widest_option_description
        ),
    )

    /**
     * This takes a PrefEntry, where the four-choice selector takes a DataStoreOps<Boolean>, yet
     * both pass it to the same PreferenceOnboarding call.
     */
    @Composable fun ShowChoices(preference: PrefEntry, modifier: Modifier = Modifier) {
        PreferenceOnboarding(choices = choices, preference = preference, modifier = modifier)
    }
}
