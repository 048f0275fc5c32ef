// Stands in for the made-up name `material.TopBars`: topAppBar = material3 TopAppBar in its compiled argument
// list; hands on to app.ui.graphics.Components.show.
package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object TopBars {
    @JvmStatic
    fun topAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?,
        composer: Composer, changed: Int, mask: Int,
    ) = app.ui.graphics.Components.show(
        title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer,
        changed, mask,
    )
}
