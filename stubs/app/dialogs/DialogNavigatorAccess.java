// Stands in for DialogHost's access to navigation-compose's DialogNavigator (its module-internal members,
// reached from Java under their compiled names) for the made-up package app.dialogs.
package app.dialogs;

import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import kotlin.jvm.functions.Function3;

public final class DialogNavigatorAccess {
    private DialogNavigatorAccess() {}

    public static DialogNavigatorState state(DialogNavigator navigator) {
        return new DialogNavigatorState(navigator.getBackStack$navigation_compose_release(),
                navigator.getTransitionInProgress$navigation_compose_release());
    }

    public static void dismiss(DialogNavigator navigator, NavBackStackEntry entry) {
        navigator.dismiss$navigation_compose_release(entry);
    }

    public static void onTransitionComplete(DialogNavigator navigator, NavBackStackEntry entry) {
        navigator.onTransitionComplete$navigation_compose_release(entry);
    }

    public static DialogProperties properties(DialogNavigator.Destination destination) {
        return destination.getDialogProperties$navigation_compose_release();
    }

    public static Function3 content(DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}
