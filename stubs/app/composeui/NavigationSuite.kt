// Stands in for the made-up name `app.composeui.NavigationSuite`: material3-adaptive-navigation-suite's
// NavigationSuiteScaffoldKt as the tree's copies of its lambdas call it: `scaffold` = NavigationSuiteScaffold in
// the compiled argument list (…, composer, changed), handed on to the real one; `itemIcon(changed, badge, composer,
// icon)` = its private NavigationItemIcon (the icon, in a BadgedBox when a badge is given), written out.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.composeui

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object NavigationSuite {
    @JvmStatic
    fun scaffold(
        items: Function1<Any?, Unit>, modifier: Modifier, layoutType: NavigationSuiteType, colors: NavigationSuiteColors,
        containerColor: Long, contentColor: Long, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            NavigationSuiteScaffold(
                navigationSuiteItems = items as NavigationSuiteScope.() -> Unit,
                modifier = modifier,
                layoutType = layoutType,
                navigationSuiteColors = colors,
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                content = v0.asComposable<@Composable () -> Unit>(content),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    fun itemIcon(changed: Int, badge: Any?, composer: Composer, icon: Any) {
        val iconBody = v0.asComposable<@Composable () -> Unit>(icon)
        val body: @Composable () -> Unit = {
            if (badge != null) {
                BadgedBox(badge = { v0.asComposable<@Composable () -> Unit>(badge).invoke() }) { iconBody() }
            } else {
                iconBody()
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
