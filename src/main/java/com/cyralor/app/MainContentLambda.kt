/*
 * Composable lambda bodies for the main activity, chosen by switchId and invoked with a composer
 * and an int of changed flags. Id 0 shows the main screen with the view model's notification
 * channel. Id 1 collects the subscription and network state, then shows the connectivity banner
 * followed by the preference prompt. Any other id passes a remembered id-1 lambda as content to
 * ComposeUtilsAlias.applyDynamicColorTheme, so the banner and prompt render inside that call.
 * Before emitting anything, each body checks the changed bits and jumps to the group end when the
 * composer can skip.
 */
package com.cyralor.app

import compose.StateCollectors
import androidx.compose.runtime.Composer as UiComposer
import connectivity.ConnectivityBanner
import content.ScreenContentLambda
import lambdas.ComposableLambdas
import prompts.PreferencePrompt
import screens.MainScreen
import app.compose.nav.ComposeUtilsAlias

class MainContentLambda(
    @JvmField val activity: MainActivity,
    @JvmField val switchId: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? {
        // Every branch returns Unit. p0 must be a Composer and p1 a Number, otherwise the casts
        // throw ClassCastException.
        when (switchId) {
            0 -> {
                val composer = p0 as UiComposer
                // Skip when nothing changed and the composer allows skipping.
                if (((p1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val notificationChannel = activity.viewModel.notificationChannel
                    val content = MainComposables.content
                    MainScreen.show(notificationChannel, composer, 48)
                }
                return Unit
            }
            1 -> {
                val composer = p0 as UiComposer
                if (((p1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Collecting as state means a new subscription value recomposes this body.
                    // subscribed reads false until the subscription first emits.
                    val subscribedState = StateCollectors.collectFlowAsState(
                        activity.viewModel.subscription, false, null, composer, 48, 2
                    )
                    val connectionState = StateCollectors.collectStateFlowAsState(
                        activity.viewModel.networkState, composer, 0
                    )
                    val subscribed: Boolean = subscribedState.value
                    // The banner's content lambda is remembered under a fixed key, so
                    // recompositions reuse the instance that captured connectionState. The
                    // collected subscribed flag is passed as the banner's last argument.
                    ConnectivityBanner.show(
                        48,
                        composer,
                        ComposableLambdas.remember(-1112011029, composer, ScreenContentLambda(4, connectionState, activity)),
                        subscribed,
                    )
                    PreferencePrompt.show(activity.preferencesCompat.tokenEndpointAuthMethod, null, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = p0 as UiComposer
                if (((p1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The nested MainContentLambda(activity, 1) is remembered under a fixed key,
                    // so the content handed to the theme call stays the same object across
                    // recompositions.
                    ComposeUtilsAlias.applyDynamicColorTheme(
                        false,
                        false,
                        ComposableLambdas.remember(-821993873, composer, MainContentLambda(activity, 1)),
                        composer,
                        384,
                    )
                }
                return Unit
            }
        }
    }
}
