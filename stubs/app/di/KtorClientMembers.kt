// Stands in for the library members app/di/DefinitionFactory2.kt calls under other names, placed in the calling
// package so that the calls resolve as written:
// - `HttpClientConfig.engineBlock` = Ktor's internal HttpClientConfig.engineConfig (the block given to engine { });
// - `OkHttpConfig.configure` = the OkHttp engine's OkHttpClient.Builder set-up (OkHttpConfig's config block, replaced);
// - `HttpSend.interceptors` = the plugin's own (private) interceptor list, which HttpSend.intercept() adds to;
@file:JvmName("KtorClientMembers")

package app.di

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpSend

@Suppress("UNCHECKED_CAST")
internal val <T : HttpClientEngineConfig> HttpClientConfig<T>.engineBlock: (T) -> Unit
    get() {
        val getter = HttpClientConfig::class.java.getMethod("getEngineConfig\$ktor_client_core")
        return getter.invoke(this) as (T) -> Unit
    }

@Suppress("UNCHECKED_CAST")
internal var OkHttpConfig.configure: (Any?) -> Any?
    get() = OkHttpConfig::class.java.getMethod("getConfig\$ktor_client_okhttp").invoke(this) as (Any?) -> Any?
    set(value) {
        OkHttpConfig::class.java.getMethod("setConfig\$ktor_client_okhttp", Function1::class.java).invoke(this, value)
    }

@Suppress("UNCHECKED_CAST")
internal val HttpSend.interceptors: MutableList<Any?>
    get() {
        val field = HttpSend::class.java.getDeclaredField("interceptors")
        field.isAccessible = true
        return field.get(this) as MutableList<Any?>
    }
