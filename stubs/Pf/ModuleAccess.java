// Part of the stand-in for the minified Koin name `Pf.a_2` (org.koin.core.module.Module): reads the
// module's eager flag `_createdAtStart`, which is internal to Kotlin callers but public in the class file.
package Pf;

import org.koin.core.module.Module;

public final class ModuleAccess {
    private ModuleAccess() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
