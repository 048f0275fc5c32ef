// Stands in for the minified Ktor name `Yd.b`: ResponseObserver's own hook object; a = AfterReceiveHook.
package Yd;

import Ud.KtorInternals;
import io.ktor.client.plugins.api.ClientHook;

public final class b {
    public static final ClientHook<?> a = KtorInternals.hook("io.ktor.client.plugins.observer.AfterReceiveHook");

    private b() {
    }
}
