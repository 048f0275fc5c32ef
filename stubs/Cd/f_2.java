// Stand-in: Hilt's ApplicationComponentManager under its minified name; d() is generatedComponent().
package Cd;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class f_2 implements Ed.b {
    private final ApplicationComponentManager manager;

    public f_2(ComponentSupplier supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object d() {
        return manager.generatedComponent();
    }
}
