// Stands in for the minified Ktor name `Yd.i_2`: io.ktor.client.plugins.observer.ResponseObserverKt; a = the
// ResponseObserver plugin (its prepare / install are `a` / `d`, extensions in the calling package).
package Yd;

import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.client.plugins.observer.ResponseObserverKt;

public final class i_2 {
    public static final ClientPlugin<ResponseObserverConfig> a = ResponseObserverKt.getResponseObserver();

    private i_2() {
    }
}
