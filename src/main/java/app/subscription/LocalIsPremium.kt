package app.subscription

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.common2.LocalPremium

/** Whether the signed-in user has the paid plan (the same local as app.ui.common2.LocalPremium). */
val LocalIsPremium: ProvidableCompositionLocal<Boolean> get() = LocalPremium
