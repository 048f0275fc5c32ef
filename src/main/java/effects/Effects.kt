package effects

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import viewmodel.ViewModelHost

/** CommentUi's name for common.CollectEvents: the view model's one-off events while the screen is shown. */
@Composable
fun CollectEvents(viewModel: ViewModelHost, onEvent: suspend (Any?) -> Unit) =
    common.CollectEvents(viewModel, onEvent)

/** Shows [content] for the state once it is not null, animating between states; nothing while it is null. */
@Composable
fun <T : Any> AnimatedNotNullContent(targetState: T?, content: @Composable (T) -> Unit) {
    AnimatedContent(targetState = targetState, label = "AnimatedNotNullContent") { value ->
        if (value != null) content(value)
    }
}
