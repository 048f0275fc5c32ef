// Stands in for the minified Compose name `androidx.compose.foundation.layout.b`: BoxScopeInstance; `a` = the
// instance (BoxScope: `align(modifier, alignment)` is its real member; the minified `a(modifier, alignment)`
// is an extension in box.kt).
package androidx.compose.foundation.layout;

public final class b {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private b() {
    }
}
