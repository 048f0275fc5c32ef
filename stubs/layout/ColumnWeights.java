// Stands in for the made-up name `layout.ColumnWeights`: ColumnScope.weight(modifier, weight, fill = true)
// of androidx.compose.foundation.layout.ColumnScopeInstance.
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
