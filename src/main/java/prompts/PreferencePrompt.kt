package prompts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.choices.FourChoiceSelector
import app.datastore.DataStoreOps

/**
 * The app's onboarding prompt in the compiled call form MainContentLambda id 1 uses (preference, modifier,
 * composer, changed): FourChoiceSelector's pages over the stored "onboarding_app" flag ([preference], the
 * activity's settings' onboardingApp), until the user has gone through them.
 */
object PreferencePrompt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(preference: Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            FourChoiceSelector.ShowChoices(preference as DataStoreOps<Boolean>, modifier ?: Modifier)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
