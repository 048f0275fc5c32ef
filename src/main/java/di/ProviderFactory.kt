package di

import com.cyralor.app.AppComponent2
import com.cyralor.app.ServiceProvider
import dagger.internal.Provider

/**
 * Unscoped bindings of the singleton component: a new ServiceProvider that builds binding [id] on
 * every get().
 */
object ProviderFactory {
    @JvmStatic
    fun create(component: AppComponent2, id: Int): Provider<Any> = ServiceProvider(component, id)
}
