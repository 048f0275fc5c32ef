// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt as the decompiled Kotlin
// names it (a file facade Kotlin code can't name): b_2 = LocalContext.
package composelocals

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b_2: ProvidableCompositionLocal<Context> = LocalContext
}
