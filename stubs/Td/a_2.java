// Stands in for the minified Ktor name `Td.a_2`: the hook objects of the built-in client plugins
// (io.ktor.client.plugins): b = BodyProgress's AfterReceiveHook, c = its AfterRenderHook, d = HttpCallValidator's
// ReceiveError, e = HttpPlainText's RenderRequestHook, f = HttpCallValidator's RequestError,
// i = HttpRequestLifecycle's SetupRequestContext.
package Td;

import Ud.KtorInternals;
import io.ktor.client.plugins.api.ClientHook;

public final class a_2 {
    public static final ClientHook<?> b = KtorInternals.hook("io.ktor.client.plugins.AfterReceiveHook");
    public static final ClientHook<?> c = KtorInternals.hook("io.ktor.client.plugins.AfterRenderHook");
    public static final ClientHook<?> d = KtorInternals.hook("io.ktor.client.plugins.ReceiveError");
    public static final ClientHook<?> e = KtorInternals.hook("io.ktor.client.plugins.RenderRequestHook");
    public static final ClientHook<?> f = KtorInternals.hook("io.ktor.client.plugins.RequestError");
    public static final ClientHook<?> i = io.ktor.client.plugins.SetupRequestContext.INSTANCE;

    private a_2() {
    }
}
