// Stands in for library members the merged lambdas of app.callback call under other names: Ktor's
// HttpClient.requestPipeline / responsePipeline (plugins, jobs); Compose's LayoutCoordinates.size and
// localToRoot over packed values; Density.toDp(Int) as a raw dp value (pxToDp); LazyListScope.item with a
// prebuilt lambda and LazyListScope.items with one; kotlinx-coroutines-android HandlerDispatcher.handler.
package app.callback

import G0.a
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import v1.a

val HttpClient.plugins: HttpRequestPipeline get() = requestPipeline

val HttpClient.jobs: HttpResponsePipeline get() = responsePipeline

/** The packed size (width in the high 32 bits, height in the low). */
fun LayoutCoordinates.size(): Long = size.a

/** localToRoot over a packed Offset, giving a packed Offset. */
fun LayoutCoordinates.localToRoot(relativeToLocal: Long): Long = localToRoot(G0.c_2(relativeToLocal)).a

/** px converted to dp, as a raw dp value. */
fun Density.pxToDp(px: Int): Float = px.toDp().value

/** LazyListScope.item with only a prebuilt composable lambda as its content (no key, no content type). */
fun androidx.compose.foundation.lazy.LazyListScope.item(content: androidx.compose.runtime.internal.ComposableLambda) {
    item(null, null, content)
}

/** LazyListScope.items with a prebuilt composable lambda as its item content (taking the item index). */
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    content: androidx.compose.runtime.internal.ComposableLambda,
) {
    items(count = count, key = key, contentType = contentType, itemContent = content)
}

/** The Handler a coroutine dispatcher posts to (private to kotlinx-coroutines-android's HandlerContext). */
val kotlinx.coroutines.android.HandlerDispatcher.handler: android.os.Handler
    get() {
        val field = javaClass.getDeclaredField("handler")
        field.isAccessible = true
        return field.get(this) as android.os.Handler
    }
