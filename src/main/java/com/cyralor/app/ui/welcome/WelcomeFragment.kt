/*
 * Renders the welcome screen in Compose: onCreateView returns a ComposeView whose content invokes
 * WelcomeContent, built with this fragment and 1. The injected tracker is what tutorialBeginTrack
 * uses to log the tutorial's start.
 */
package com.cyralor.app.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.common2.SubscriptionTracker

@AndroidEntryPoint
class WelcomeFragment : HiltWelcomeFragment() {

    @Inject
    lateinit var tracker: SubscriptionTracker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply { setContent { WelcomeContent(this@WelcomeFragment, 1).invoke(currentComposer, 0) } }
}
