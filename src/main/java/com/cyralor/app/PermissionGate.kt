/*
 * Gates the main UI behind location permissions and, where the OS supports it, the notification
 * permission. PermissionScreen gets an activity-scoped MainViewModel and hands it a navigator
 * once. It then checks every request against supportedPermissions and subscribes to PermissionFlow
 * for their combined status. While any permission is missing, it renders PermissionRequestContent
 * inside PermissionLayout; once all are granted, it switches to MainNavigationScaffold hosting
 * MainNavHost. One NavHostController, remembered in PermissionScreen, backs the view model's
 * navigator, the scaffold's items and the nav host, so all three act on the same back stack.
 */
package com.cyralor.app

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.generated.NavGraphs
import app.navigation3.currentDestinationFlow
import app.navigation3.rememberDestinationsNavigator
import app.navigation3.startDestination
import dev.shreyaspatil.permissionFlow.PermissionFlow
import navigation.navigationContainerColor
import ui.PermissionLayout
import app.ui2.PermissionState
import ui.insetsPadding
import ui.permissionRequest
import ui.supportedPermissions

/**
 * Permissions the app asks for; notifications are only requested on Android 13 and later.
 */
val permissionRequests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    arrayOf(
        permissionRequest(Manifest.permission.ACCESS_COARSE_LOCATION, true),
        permissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, false),
        permissionRequest(Manifest.permission.POST_NOTIFICATIONS, false)
    )
} else {
    arrayOf(
        permissionRequest(Manifest.permission.ACCESS_COARSE_LOCATION, true),
        permissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, false)
    )
}

/**
 * Adaptive navigation scaffold (bar, rail or drawer) around the given content.
 */
@Composable
fun MainNavigationScaffold(
    navController: NavHostController,
    content: @Composable () -> Unit
) {
    val adaptiveInfo = currentWindowAdaptiveInfo()
    val navigator = navController.rememberDestinationsNavigator()
    // Starts from the home graph's start destination so an item is selected before the flow first
    // emits; mainNavigationItems re-runs with each new value.
    val currentDestination = navController.currentDestinationFlow
        .collectAsState(initial = NavGraphs.home.startDestination)
    val layoutType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(adaptiveInfo)
    val containerColor = navigationContainerColor(layoutType)
    // Selected icons use onPrimary in all three layouts, so the look stays the same when the
    // layout type changes with window size.
    val itemColors = NavigationSuiteDefaults.itemColors(
        navigationBarItemColors = NavigationBarItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.onPrimary
        ),
        navigationRailItemColors = NavigationRailItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.onPrimary
        ),
        navigationDrawerItemColors = NavigationDrawerItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.onPrimary
        )
    )

    // The background is applied before insetsPadding, so the container color also fills the inset
    // area behind the system bars.
    NavigationSuiteScaffold(
        navigationSuiteItems = {
            mainNavigationItems(currentDestination.value, navController, navigator, itemColors)
        },
        modifier = Modifier
            .background(containerColor, RectangleShape)
            .insetsPadding(),
        layoutType = layoutType,
        content = content
    )
}

/**
 * Shows the permission prompt until the permissions are granted, then the main navigation.
 */
@Composable
fun PermissionScreen(
    viewModel: MainViewModel = run {
        // The view model is scoped to the hosting activity
        val context = LocalContext.current
        // A context that is not a ContextWrapper reaches error() here and throws an
        // IllegalStateException.
        val activity = (if (context is ContextWrapper) context as Activity else null)
            ?: error("No activity found for Object")
        hiltViewModel<MainViewModel>(activity as ViewModelStoreOwner)
    },
    navArgs: MainHomeScreenNavArgs
) {
    val navController = rememberNavController()
    val navigator = navController.rememberDestinationsNavigator()

    // Keyed on Unit, so the view model receives the navigator once per entry into composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleNavigation(navigator)
    }

    val requests = arrayOf(*permissionRequests)
    // An empty list is rejected before any permission state is built.
    if (requests.isEmpty()) {
        throw IllegalArgumentException("Permissions list cannot be empty.")
    }
    for (request in requests) {
        // On the first unsupported permission, every unsupported request is gathered so one
        // exception reports them all; for example, if only POST_NOTIFICATIONS were absent from
        // supportedPermissions, the message would list just that request.
        if (!supportedPermissions.containsKey(request.permission)) {
            val invalid = requests.filter { !supportedPermissions.containsKey(it.permission) }
            throw IllegalArgumentException("Invalid permission(s) found: $invalid")
        }
    }
    val permissions = requests.map { it.permission }.toTypedArray()
    // With no keys, the multi-permission flow is fetched once and reused across recompositions.
    val permissionFlow = remember {
        PermissionFlow.getInstance().getMultiplePermissionState(*permissions)
    }
    val permissionStatus = permissionFlow.collectAsState()
    // Requests is a new array on each recomposition and arrays compare by identity, so this key
    // changes every time and PermissionState is rebuilt from the latest permissionStatus value.
    val permissionsState = remember(requests) {
        PermissionState(requests.toList(), permissionStatus.value)
    }

    if (!permissionsState.allGranted) {
        PermissionLayout(null) {
            PermissionRequestContent(permissionsState)
        }
    } else {
        // The same navController goes to both the scaffold and the host, so item selection tracks
        // the host's back stack.
        MainNavigationScaffold(navController) {
            MainNavHost(viewModel, navArgs, navController)
        }
    }
}
