// Stands in for the minified Ktor name `Xd.g_2`: the Logging plugin's own hook objects
// (io.ktor.client.plugins.logging): c = ReceiveHook, d = ResponseHook, e = SendHook.
package Xd;

import Ud.KtorInternals;
import io.ktor.client.plugins.api.ClientHook;

public final class g_2 {
    public static final ClientHook<?> c = KtorInternals.hook("io.ktor.client.plugins.logging.ReceiveHook");
    public static final ClientHook<?> d = KtorInternals.hook("io.ktor.client.plugins.logging.ResponseHook");
    public static final ClientHook<?> e = KtorInternals.hook("io.ktor.client.plugins.logging.SendHook");

    private g_2() {
    }
}
