package effects

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import viewmodel.ViewModelHost

/** Collects the view model's one-off events while the screen is shown, handing each to [onEvent]. */
@Composable
fun CollectEvents(viewModel: ViewModelHost, onEvent: suspend (Any?) -> Unit) {
    LaunchedEffect(viewModel) {
        viewModel.events.collect { onEvent(it) }
    }
}

/** Shows [content] for the state once it is not null, animating between states; nothing while it is null. */
@Composable
fun <T : Any> AnimatedNotNullContent(targetState: T?, content: @Composable (T) -> Unit) {
    AnimatedContent(targetState = targetState, label = "AnimatedNotNullContent") { value ->
        if (value != null) content(value)
    }
}
