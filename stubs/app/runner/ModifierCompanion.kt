// Stands in for the made-up name `app.runner.ModifierCompanion`: androidx.compose.ui.Modifier.Companion, the
// empty modifier (the object itself acts as it; `instance`/`DEFAULT` name it too).
package app.runner

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    @JvmField
    val instance: Modifier = Modifier

    @JvmField
    val DEFAULT: Modifier = Modifier
}
