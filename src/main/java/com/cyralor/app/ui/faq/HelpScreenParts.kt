package com.cyralor.app.ui.faq

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import help.HelpSelection
import help.HelpState

/**
 * The help centre's top bar, in the scaffold's top bar slot: the first commit's FaqScreenContent
 * kind 0 ("Help Center", and a back button while a section or an article is open).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun TopAppBarScrollBehavior.HelpTopBar(state: HelpState, onAction: (HelpSelection) -> Unit) {
    FaqScreenContent(state, onAction as (Any?) -> Any?, 0).invoke(this, currentComposer, 0)
}

/**
 * The help centre's body, in the scaffold's content slot: the first commit's FaqScreenContent
 * kind 1 (the categories, a section's articles or an article, FaqContentLambda kind 0).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun PaddingValues.HelpList(state: HelpState, onAction: (HelpSelection) -> Unit) {
    FaqScreenContent(state, onAction as (Any?) -> Any?, 1).invoke(this, currentComposer, 0)
}
