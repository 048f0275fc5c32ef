// Stands in for the made-up name `viewmodelowner.LocalOwners`: lifecycle-viewmodel-compose's
// LocalViewModelStoreOwner (`current(composer)` = LocalViewModelStoreOwner.current, null when none is provided).
package viewmodelowner;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class LocalOwners {
    private LocalOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
