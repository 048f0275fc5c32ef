package di

import com.cyralor.app.AppComponent2
import com.cyralor.app.ServiceProvider
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Scoped bindings of the singleton component: binding [id] is built by its ServiceProvider on the
 * first get() and the same instance is returned afterwards (one database, one OkHttp client).
 */
object ProviderFactory {
    @JvmStatic
    fun create(component: AppComponent2, id: Int): Provider<Any> = DoubleCheck.provider(ServiceProvider<Any>(component, id))
}
