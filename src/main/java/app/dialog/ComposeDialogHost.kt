package app.dialog

import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * A compose view that is also the DialogWindowProvider for the window it is given. Its content
 * lambda is kept in snapshot state, so each setContent call triggers recomposition of Content.
 * Composition is held back until setContent has supplied a parent context.
 */
class ComposeDialogHost(context: Context,
                        override val window: Window): AbstractComposeView(context), DialogWindowProvider{
    /**
     * Starts false, so attaching to a window before setContent does not build a composition that
     * has no parent context.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    private var content: @Composable () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        content()
    }

    fun setContent(parent: CompositionContext, content: @Composable () -> Unit){

        // The parent must be set before createComposition, so that the new composition inherits
        // its locals and recomposer from it.
        setParentCompositionContext(parent);
        this.content = content
        shouldCreateCompositionOnAttachedToWindow = true;
        createComposition();


    }

}
