// Stands in for the minified Compose name `S.x0_2`: androidx.compose.foundation.layout.RowScopeInstance;
// `a` = the instance (its `a(modifier, weight, fill)` = weight is an extension in scopes.kt).
package S;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class x0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private x0_2() {
    }
}
