// Stands in for the minified Ktor name `Ud.g_2`: the client plugin API's hook objects (io.ktor.client.plugins.api):
// b = RequestHook (onRequest), c = Send, d = SetupRequest, e = TransformRequestBodyHook,
// f = TransformResponseBodyHook.
package Ud;

import io.ktor.client.plugins.api.ClientHook;

public final class g_2 {
    public static final ClientHook<?> b = KtorInternals.hook("io.ktor.client.plugins.api.RequestHook");
    public static final ClientHook<?> c = io.ktor.client.plugins.api.Send.INSTANCE;
    public static final ClientHook<?> d = io.ktor.client.plugins.api.SetupRequest.INSTANCE;
    public static final ClientHook<?> e = KtorInternals.hook("io.ktor.client.plugins.api.TransformRequestBodyHook");
    public static final ClientHook<?> f = KtorInternals.hook("io.ktor.client.plugins.api.TransformResponseBodyHook");

    private g_2() {
    }
}
