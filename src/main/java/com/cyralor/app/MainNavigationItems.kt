package com.cyralor.app

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import app.dialog.ScreenLambda
import app.navigation.NavigationHelper

/**
 * One navigation item per tab of the main scaffold, the one matching [currentDestination] selected
 * (ScreenLambda's branch 6).
 */
fun NavigationSuiteScope.mainNavigationItems(
    currentDestination: Any?,
    navController: NavHostController,
    navigator: NavigationHelper,
    colors: NavigationSuiteItemColors,
) {
    ScreenLambda(colors, mutableStateOf(currentDestination), navController, navigator).invoke(this)
}
