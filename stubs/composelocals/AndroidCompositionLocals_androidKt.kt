// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt as the decompiled Kotlin
// names it (a file facade Kotlin code can't name): b_2 = LocalContext, f = LocalView.
package composelocals

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b_2: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val f: ProvidableCompositionLocal<android.view.View> = LocalView
}
