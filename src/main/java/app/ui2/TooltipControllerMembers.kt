package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import app.api.ApiEndpoints
import app.model2.ReviewStore
import app.ui.content.LazyContentLambda

/** Writes one string entry of the preferences store (ApiEndpoints.put). */
suspend fun ApiEndpoints.putString(key: String, value: String): Boolean = put(key, value)

/** The stored text of a flag, by the store's value policy. */
fun ReviewStore.encode(value: Boolean): String = valuePolicy.encode(value)

/** DisposableEffect with the compiled effect class the tooltip anchor remembers (LazyContentLambda kind 4). */
@Composable
internal fun DisposableEffect(key1: Any?, effect: LazyContentLambda) =
    androidx.compose.runtime.DisposableEffect(key1) { effect.invoke(this) as DisposableEffectResult }
