// Stands in for the minified Compose name `T.g_2` as a holder of LazyListScope's compiled default helper:
// `m(scope, content)` = scope.item(content = content) and `p(scope, content)` = scope.stickyHeader(content = content)
// (key and content type left out). Where the code uses
// `T.g_2` as the scope's type, the real type is androidx.compose.foundation.lazy.LazyListScope.
package T;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(LazyListScope scope, Function3<? super LazyItemScope, ? super Composer, ? super Integer, ?> content) {
        scope.item(null, null, (Function3) content);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(LazyListScope scope, Function3<? super LazyItemScope, ? super Composer, ? super Integer, ?> content) {
        scope.stickyHeader(null, null, (Function3) content);
    }
}
