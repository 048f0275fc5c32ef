// Stand-in: Hilt's GeneratedComponentManager under its minified name; d() is generatedComponent().
package Ed;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
