package com.cyralor.app.ui.welcome

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.tasks.TaskFunction
import content.ThemedContainer

/**
 * The welcome page of [screen]: logs the tutorial start once, then shows the themed welcome
 * container whose button opens sign-up or login (TaskFunction kind 13).
 */
@Composable
fun WelcomeContent(screen: WelcomeFragment) {
    // Keyed on Unit, so recomposition alone never restarts the effect.
    LaunchedEffect(Unit) {
        screen.tutorialBeginTrack()
    }
    MaterialTheme {
        val onContinue = remember(screen) { TaskFunction(screen, 13) }
        ThemedContainer { onContinue() }
    }
}
