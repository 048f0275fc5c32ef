package com.cyralor.app.ui.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty content slot for an OutlinedCard.
val OutlinedCardContent: @Composable ColumnScope.() -> Unit = {}
