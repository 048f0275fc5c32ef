/*
 * Hosts dialog content in a SheetDialog that is remembered per view and SheetState. Each
 * composition pushes the latest content into the host. A LaunchedEffect reruns DialogShowEffect
 * whenever the state's target key or the host's showing flag changes. A DisposableEffect keyed on
 * state handles teardown through DisposeCallbacks. A SideEffect sends the current callbacks to the
 * host after every successful composition.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import effects.DisposeCallbacks
import sync.UpdateCallbacks
import java.util.UUID

object DialogUtils{
    const val DEFAULT_INDEX = 0;
    @Composable
    fun ComposeDialog(state: SheetState,
                              behaviors: ActionRunner,
                              modal: Boolean,
                              onDismissRequest: () -> Unit,
                              content: @Composable (() -> Unit)
    ) {
        val view = LocalView.current
        val composition = rememberCompositionContext()
        // rememberSaveable keeps the same random id across configuration changes, so a recreated
        // host reuses it.
        val saveable = rememberSaveable { UUID.randomUUID() }
        val layoutDirection = LocalLayoutDirection.current

        // Behaviors adjusted for modal and non-modal use
        val initialBehaviors = remember(behaviors, modal) {
            // Modal dialogs always get copy(16). A non-modal dialog gets copy(32) only when its
            // flags are 0, and otherwise keeps its behaviors unchanged.
            if(modal) (behaviors.copy(16)) else{
                if(behaviors.flags == 0) (behaviors.copy(32)) else behaviors }
        }

        // Only view and state are keys. New onDismissRequest, behaviors or layout direction values
        // reach the existing host through the SideEffect below, not by recreating it.
        val host = remember(view, state) {
            SheetDialog(onDismissRequest, initialBehaviors, view,
                layoutDirection, saveable);
        };

        host.setContent(composition) { content() };

        LaunchedEffect(state.targetKey(), host.isShowing) {
            DialogShowEffect(state, host).run()
        }
        DisposableEffect(state, DisposeCallbacks(3, state, host));
        SideEffect(UpdateCallbacks(host, onDismissRequest, initialBehaviors, layoutDirection, 1))
    }


}
