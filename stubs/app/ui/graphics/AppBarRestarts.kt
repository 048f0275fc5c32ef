// Stands in for material3 1.3's app-bar and rail parts under made-up names in `app.ui.graphics`, in the compiled call
// form the first commit's restart blocks name them (…, composer, changed):
// `OutlinedField` (OutlinedFieldDrawer) = the private SingleRowTopAppBar with its centeredTitle folded away (false:
// the app's TopAppBar), `DrawerContent` (ContentPanelDrawer, the bar's Surface content) = the private TopAppBarLayout
// without its folded titleAlpha (1), titleBottomPadding (0) and hideTitleSemantics (false); both reached through their
// synthetic accessors. `TextFieldLabel` (TextFieldLabelDrawer) = NavigationRailItem (`j2_2.b`). `ScrollStateHolder` =
// TopAppBarScrollBehavior, `WindowInsetsHolder` = TopAppBarColors (`imeInsets`/`imeBottom`/`navBottom` its
// navigation-icon, title and action-icon content colors), `Congestion` = the bar's scrolled-offset lambda (`g_2`, handed to the library as its package-private ScrolledOffset
// through a proxy),
// `InteractionSourceHolder` = NavigationRailItemColors; `Arrangement.vertical`/`horizontal` = the title's Center/Start.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.graphics

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import java.lang.reflect.Proxy

val TopAppBarColors.imeInsets: Color get() = navigationIconContentColor
val TopAppBarColors.imeBottom: Color get() = titleContentColor
val TopAppBarColors.navBottom: Color get() = actionIconContentColor
val Arrangement.vertical: Arrangement.Vertical get() = Arrangement.Center
val Arrangement.horizontal: Arrangement.Horizontal get() = Arrangement.Start

typealias ScrollStateHolder = TopAppBarScrollBehavior
typealias WindowInsetsHolder = TopAppBarColors
typealias InteractionSourceHolder = g2_2
typealias Congestion = g_2

private val appBarKt = Class.forName("androidx.compose.material3.AppBarKt")

private val scrolledOffsetType = Class.forName("androidx.compose.material3.ScrolledOffset")

private fun scrolledOffset(offset: g_2): Any =
    Proxy.newProxyInstance(scrolledOffsetType.classLoader, arrayOf(scrolledOffsetType)) { proxy, method, args ->
        when (method.name) {
            "offset" -> offset.a?.state?.heightOffset ?: 0f
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            else -> "ScrolledOffset"
        }
    }

fun OutlinedField(
    modifier: Modifier, title: Any, titleTextStyle: TextStyle, navigationIcon: Any, actions: Any, expandedHeight: Float,
    windowInsets: WindowInsets, colors: TopAppBarColors, scrollBehavior: TopAppBarScrollBehavior?, composer: Composer,
    changed: Int,
) {
    appBarKt.methods.first { it.name.startsWith("access\$SingleRowTopAppBar") }.invoke(
        null, modifier, title, titleTextStyle, false, navigationIcon, actions, expandedHeight, windowInsets, colors,
        scrollBehavior, composer, changed and 1, 0,
    )
}

fun DrawerContent(
    modifier: Modifier, scrolledOffset: g_2, navigationIconContentColor: Color, titleContentColor: Color,
    actionIconContentColor: Color, title: Any, titleTextStyle: TextStyle, titleVerticalArrangement: Arrangement.Vertical,
    titleHorizontalArrangement: Arrangement.Horizontal, navigationIcon: Any, actions: Any, composer: Composer,
    changed: Int, changed1: Int,
) {
    appBarKt.methods.first { it.name.startsWith("access\$TopAppBarLayout") }.invoke(
        null, modifier, scrolledOffset(scrolledOffset), navigationIconContentColor.value.toLong(), titleContentColor.value.toLong(),
        actionIconContentColor.value.toLong(), title, titleTextStyle, 1f, titleVerticalArrangement, titleHorizontalArrangement, 0,
        false, navigationIcon, actions, composer, 0, 0,
    )
}

fun TextFieldLabel(
    selected: Boolean, onClick: Function0<*>, icon: Any, modifier: Modifier, enabled: Boolean, label: Any?,
    alwaysShowLabel: Boolean, colors: g2_2, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
) = j2_2.b(selected, onClick as () -> Unit, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource, composer, changed)
