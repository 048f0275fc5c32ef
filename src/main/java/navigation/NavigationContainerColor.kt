package navigation

import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationRailDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The container colour of the navigation shown for [layoutType] (bar, rail or drawer), so the area
 * around the scaffold matches it.
 */
@Composable
fun navigationContainerColor(layoutType: NavigationSuiteType): Color = when (layoutType) {
    NavigationSuiteType.NavigationRail -> NavigationRailDefaults.ContainerColor
    NavigationSuiteType.NavigationDrawer -> DrawerDefaults.containerColor
    else -> NavigationBarDefaults.containerColor
}
