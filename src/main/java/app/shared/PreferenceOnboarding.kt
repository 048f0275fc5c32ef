package app.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.choices.model.ChoiceItem
import app.datastore.DataStoreOps
import com.github.michaelbull.result.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import prefs.Pref
import prefs.PrefEntry

/**
 * The onboarding pages [choices] over the stored flag [preference] (the app's onboarding pager,
 * app.util2.PreferenceOnboarding): shown while the flag is not set; the last page's Done sets it. A flag never
 * stored reads as not set.
 */
@Composable
fun PreferenceOnboarding(choices: List<ChoiceItem>, preference: DataStoreOps<Boolean>, modifier: Modifier) {
    val flag = remember(preference) { StoredFlag(preference) }
    app.util2.PreferenceOnboarding(choices, flag, modifier)
}

/** The same pages over a stored preference entry (ThreeChoiceSelector's form). */
@Suppress("UNCHECKED_CAST")
@Composable
fun PreferenceOnboarding(choices: List<ChoiceItem>, preference: PrefEntry, modifier: Modifier) =
    PreferenceOnboarding(choices, preference as DataStoreOps<Boolean>, modifier)

/** A stored Boolean flag seen as the pager's Pref. */
private class StoredFlag(private val store: DataStoreOps<Boolean>) : Pref<Boolean> {
    override fun flow(): Flow<Boolean> = store.flow().map { it.get() ?: false }

    override suspend fun set(value: Boolean) {
        store.write(value)
    }
}
