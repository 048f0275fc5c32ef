package com.cyralor.app.ui.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.buttonStyle
import com.cyralor.app.R

/**
 * An object with invoke, so it is called like a composable, WelcomeButtonContent(scope), inside
 * the caller's RowScope.
 */
object WelcomeButtonContent {

    @Composable
    operator fun invoke(scope: RowScope) = scope.run {
        Text(
            text = stringResource(R.string.generic_continue),
            style = MaterialTheme.typography.buttonStyle
        )
    }
}
