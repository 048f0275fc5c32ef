// Stands in for the made-up name `node.ComposeNodes`: ComposeUiNode.Companion's constructor and setters
// (node.ComposeNodeFactory) under the names ComposeHelpers.kt gives them (Java, as ComposeUiNode is
// internal in Kotlin).
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNodes {
    public static final Function0<ComposeUiNode> nodeConstructor = ComposeNodeFactory.Constructor;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeFactory.SetCompositionLocalMap;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeFactory.SetCompositeKeyHash;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeFactory.SetModifier;

    private ComposeNodes() {
    }
}
