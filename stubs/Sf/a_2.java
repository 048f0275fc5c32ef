// Stands in for the minified Koin name `Sf.a_2`: org.koin.core.registry.ScopeRegistry; `c` is its
// companion's rootScopeQualifier (the "_root_" scope qualifier every root definition carries).
// Written in Java because that getter is internal to Kotlin callers but public in the class file.
package Sf;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    public static final Qualifier c = ScopeRegistry.Companion.getRootScopeQualifier();

    private a_2() {
    }
}
