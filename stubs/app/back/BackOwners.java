// Stands in for activity-compose's LocalOnBackPressedDispatcherOwner.current (compiled form) under the
// made-up name app.back.BackOwners: the owner of the back dispatcher, or null when none is provided.
package app.back;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

public final class BackOwners {
    private BackOwners() {}

    public static Owner current(Composer composer) {
        OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
        return owner == null ? null : new Owner(owner);
    }

    public static final class Owner {
        private final OnBackPressedDispatcherOwner owner;

        Owner(OnBackPressedDispatcherOwner owner) {
            this.owner = owner;
        }

        public OnBackPressedDispatcher dispatcher() {
            return owner.getOnBackPressedDispatcher();
        }
    }
}
