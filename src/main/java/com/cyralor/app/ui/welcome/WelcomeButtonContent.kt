/*
 * Supplies a button's row content: a Text showing the generic continue string in the theme's
 * button style. It can be called as a composable on a RowScope or as a three-argument function
 * that takes the composer.
 */
package com.cyralor.app.ui.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.theme.buttonStyle
import com.cyralor.app.R

object WelcomeButtonContent : Function3<RowScope, Composer, Int, Unit> {

    @JvmName("content")
    @Composable
    operator fun invoke(scope: RowScope) = scope.run {
        Text(
            text = stringResource(R.string.generic_continue),
            style = MaterialTheme.typography.buttonStyle
        )
    }

    /** The compiled form a button's RowScope content is called in (as WelcomeComposables.lambda). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Wraps the composable call in a lambda and invokes it with the given composer, passing 0
        // in place of changed.
        val body: @Composable () -> Unit = { invoke(scope) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
