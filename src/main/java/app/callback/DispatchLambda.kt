/*
 * Implements a family of one-argument callbacks behind a single function type, with the integer
 * kind choosing the branch. Each branch casts its argument to the type it expects, so a mismatched
 * argument throws ClassCastException. The branches configure an HTTP client, convert between epoch
 * milliseconds and kotlinx Instant, turn trail values into display text, add map legend rows to a
 * lazy list, and paint a gradient overlay. Kind 15 creates a kind 16 instance as its draw body, so
 * those two kinds must stay paired; kind is the only state.
 */
package app.callback

import app.activityresult.RequestCodeSupplier
import app.data.db.ComposeHelper
import app.dialog.Saveable
import app.dialog.SheetState
import app.folders3.RouteFolderEntry
import app.reflect.Route
import app.trail.Difficulty2
import app.trail.TrailCategory
import app.ui.content.ContentLambda
import app.ui.content.TextStyleTokens
import app.ui.content.TrailType
import app.ui.content.legendItem
import io.ktor.client.HttpClient
import client.LoggingPlugin
import composable.ComposableLambda
import configuration.ConfigScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import graphics.Color2
import holder.ScopeHolder
import io.ktor.client.plugins.UserAgentConfig as ClientConfig
import http.LoggerTag
import http.PluginScope
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import iocontext.IoContext
import androidx.compose.foundation.lazy.LazyListScope
import mapping.RouteMapper
import androidx.navigation.PopUpToBuilder
import paging.Page
import phases.Coroutines
import theme.ThemeColors
import java.time.Instant

// Several single-argument callbacks share this class; [kind] selects which body runs.
class DispatchLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (value as ClientConfig).agent = "MapClient/KMM"
                Unit
            }
            1 -> {
                (value as TimeoutConfig).apply {
                    // Values are milliseconds, so 30_000L is 30 seconds for connecting and for
                    // socket inactivity, and 60_000L caps the whole request at one minute.
                    connectTimeoutMillis = 30_000L
                    socketTimeoutMillis = 30_000L
                    requestTimeoutMillis = 60_000L
                }
                Unit
            }
            2 -> {
                // Kinds 2 and 3 only check the type, so null or a non-Saveable throws, and any
                // Saveable yields true.
                value as Saveable
                true
            }
            3 -> {
                value as Saveable
                true
            }
            4 -> {
                // Null throws here, before the type test; a non-null non-Saveable gets
                // SheetState(null, 3) instead of an exception.
                value!!
                val saveable = if (value is Saveable) value else null
                if (saveable != null) SheetState(saveable, 2) else SheetState(null, 3)
            }
            // Kinds 5 and 6 are inverses on kotlinx.datetime.Instant rather than the imported
            // java.time.Instant: 1_000L becomes one second after the epoch, and converting back
            // gives 1000.
            5 -> kotlinx.datetime.Instant.fromEpochMilliseconds(value as Long)
            6 -> (value as kotlinx.datetime.Instant).toEpochMilliseconds()
            // Only the first character changes: "easy" gives "Easy", "eASY" gives "EASY", and an
            // empty string is returned unchanged.
            7 -> (value as String).replaceFirstChar { it.titlecaseChar() }
            8 -> (value as TrailType).value
            9 -> (value as Difficulty2).label
            10 -> (value as TrailCategory).label
            11 -> {
                val scope = value as LazyListScope
                // Kinds 11 to 14 each append legend rows in the order written, and that order is
                // the order shown in the list.
                scope.legendItem("Limited Access Guide", TextStyleTokens.Limited_Access_Guide)
                scope.legendItem("Scout Route", TextStyleTokens.Scout_Route)
                Unit
            }
            12 -> {
                val scope = value as LazyListScope
                scope.legendItem("Trail Guide", TextStyleTokens.Trail_Guide)
                scope.legendItem("Scout Route", TextStyleTokens.Trail_Scout_Route)
                Unit
            }
            13 -> {
                val scope = value as LazyListScope
                scope.legendItem("Interstate", TextStyleTokens.Interstate)
                scope.legendItem("State/Primary Road", TextStyleTokens.State_Primary_Road)
                scope.legendItem("Secondary Road", TextStyleTokens.Secondary_Road)
                // This row goes through scope.item with a ContentLambda that carries a second
                // descriptive string, which the one-string legendItem calls cannot pass.
                scope.item(ComposableLambda(991222991, ContentLambda("MVUM Road", "Motor Vehicle Use Map (USFS)", TextStyleTokens.MVUM, 0), true))
                scope.legendItem("Unmaintained Road", TextStyleTokens.Unmaintained)
                Unit
            }
            14 -> {
                val scope = value as LazyListScope
                scope.legendItem("National Forest", TextStyleTokens.National_Forest)
                scope.legendItem("National Park / Recreation Area", TextStyleTokens.National_Park)
                scope.legendItem("State Park / State Land", TextStyleTokens.State_Park)
                scope.legendItem("Bureau of Land Management", TextStyleTokens.BLM)
                scope.legendItem("Tribal Lands", TextStyleTokens.Tribal_Lands)
                scope.legendItem("Wilderness Study Area", TextStyleTokens.Wilderness_Study)
                scope.legendItem("Wilderness Area", TextStyleTokens.Wilderness)
                scope.legendItem("Military", TextStyleTokens.Military)
                Unit
            }
            // Returns the result of onDrawWithContent, whose drawing is done by a new kind 16
            // instance.
            15 -> (value as CacheDrawScope).onDrawWithContent(DispatchLambda(16))
            16 -> {
                val scope = value as ContentDrawScope
                // Content is drawn first so the gradient rectangle lands on top of it; in the
                // reverse order the content would cover the gradient.
                scope.drawContent()
                scope.drawRect(
                    ComposeHelper.gradient(listOf(Color2(Color2.Transparent), Color2(ThemeColors.overlay(0.3f)), Color2(ThemeColors.overlay(0.8f)))),
                )
                Unit
            }
            // True when at least one entry exists; an empty list gives false.
            17 -> (value as List<RouteFolderEntry>).any { it.exists }
            18 -> {
                // Kinds 18, 20, 22, 23, 24 and 26 only check their argument and return Unit; 24
                // and 26 accept null, while 22 rejects only null.
                value as Int
                Unit
            }
            19 -> RouteMapper.map(value as Route)
            20 -> {
                value as DrawScope
                Unit
            }
            21 -> {
                val client = value as HttpClient
                val tag = LoggerTag.tag
                // The first LoggingPlugin goes on client.plugins at IoContext.phase; PluginScope
                // and then a second LoggingPlugin are added on client.jobs under the same
                // Coroutines.phase key.
                client.plugins.intercept(IoContext.phase, LoggingPlugin(3, null, 1))
                val key = Coroutines.phase
                val pluginScope = PluginScope(client, null)
                val jobs = client.jobs
                jobs.intercept(key, pluginScope)
                jobs.intercept(key, LoggingPlugin(3, null, 2))
                Unit
            }
            22 -> {
                value!!
                Unit
            }
            23 -> {
                value as ConfigScope
                Unit
            }
            24 -> {
                value as ScopeHolder?
                Unit
            }
            // The argument itself comes back, and null passes through.
            25 -> value as Page?
            26 -> {
                value as ScopeHolder?
                Unit
            }
            27 -> {
                value!!
                // The argument is only checked for null; the result is whatever
                // RequestCodeSupplier gives.
                RequestCodeSupplier.invoke()
            }
            // True only for null.
            28 -> value == null
            else -> {
                (value as PopUpToBuilder).inclusive = true
                Unit
            }
        }
    }
}
