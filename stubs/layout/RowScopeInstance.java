// Stands in for androidx.compose.foundation.layout.RowScopeInstance (internal in Kotlin, public in the
// bytecode) under the name `layout.RowScopeInstance`, for Kotlin callers that read its INSTANCE.
package layout;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeInstance {
    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowScopeInstance() {
    }
}
