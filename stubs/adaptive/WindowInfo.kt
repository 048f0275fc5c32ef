// Stands in for the made-up name `adaptive.WindowInfo`: material3-adaptive's currentWindowAdaptiveInfo()
// (its `sizeClass`/`widthClass` are read as windowSizeClass/windowWidthSizeClass, app/compose/nav's members).
@file:Suppress("UNCHECKED_CAST")

package adaptive

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object WindowInfo {
    @JvmStatic
    fun currentWindowInfo(composer: Composer): WindowAdaptiveInfo {
        val body: @Composable () -> WindowAdaptiveInfo = { currentWindowAdaptiveInfo() }
        return (body as Function2<Composer, Int, WindowAdaptiveInfo>).invoke(composer, 0)
    }
}

