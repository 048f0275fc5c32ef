package com.cyralor.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.config.NavHost
import app.navigation.NavigationHelper
import app.navigation3.hostGraphs
import app.util5.AppHelpers
import com.ramcosta.composedestinations.generated.NavGraphs

/**
 * MainActivity's content (its setContent): MainContentLambda id 2, the app theme over the plan and connection
 * scopes, the main screen (the message host around the permission gate, then the main navigation) and the
 * app's onboarding prompt.
 */
@Composable
fun MainScreen(activity: MainActivity) {
    MainContentLambda(activity, 2).invoke(currentComposer, 0)
}

/**
 * The nav host of the main navigation: NavGraphs.root on [navController], starting on the root graph's
 * default start with the graph's own transitions.
 */
@Composable
fun MainNavHost(viewModel: MainViewModel, navArgs: MainHomeScreenNavArgs, navController: NavHostController) {
    remember(navController) { hostGraphs[navController] = NavGraphs.root }
    // The host's own navigator comes first in LocalNavigators, before each screen's (ScreenWrapper), as
    // the screens read them: the outer one, then their own at index 1.
    val navigator = remember(navController) { NavigationHelper(navController) }
    NavHost(navigator) {
        // Defaults bits 4 and 8: start and transitions come from the graph.
        AppHelpers.NavHostContent(
            NavGraphs.root, Modifier.fillMaxSize(), null, null, null, navController, null, null,
            currentComposer, 0, 12
        )
    }
}

/**
 * Hands each direction the view model emits to [navigator]; runs until the caller's scope ends.
 */
suspend fun MainViewModel.handleNavigation(navigator: NavigationHelper) {
    TrailLoadContinuation(this, navigator).invoke()
}
