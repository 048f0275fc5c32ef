/*
 * Runs one of several unrelated callbacks against a captured target, chosen by an integer kind, as
 * a single Function1. Each branch casts target and arg to the types it needs, so a target paired
 * with the wrong kind fails only when invoked, with a ClassCastException. Branches cover Ktor
 * client setup, Koin startup, navigation and deep links, onboarding text, graphics layer alpha,
 * and closing or cancelling resources. Kind 10 returns the formatted token and the else branch
 * returns a LoadingState; every numbered kind from 0 to 28 otherwise returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callback

import android.content.Context
import app.common2.AppUtils
import app.config.ConfigBlock
import app.lambda.CompositeFunction2 as DefinitionLambda
import app.map.layers.RefreshTokenBridge
import app.model.FolderItem
import app.model.LinkState
import app.navigation4.NavigationHost
import app.navigation4.NavigationScreen
import app.navigation4.NavigationState
import app.navigation4.NavigationStates
import app.network.ApiConfig
import app.offline.OfflineDependencies
import app.offline2.DeepLinkEvent
import app.offline3.OfflineRepoProvider
import app.prefs.PrefsStore
import app.search.LoadingState
import app.search.Search
import app.search.SearchEntityHolder
import app.sync.action.AddEntity
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.ramcosta.composedestinations.generated.navgraphs.FolderGraph
import com.cyralor.app.MainActivity
import com.cyralor.app.MapCapable
import com.cyralor.app.SwitchedLambda
import com.cyralor.app.CyraLorApplication
import com.cyralor.app.ui.auth.AuthActivity
import com.cyralor.app.ui.auth.AuthCallback
import com.cyralor.app.ui.auth2.MainHomeEvent
import com.cyralor.app.ui.auth2.AuthBaseState
import com.cyralor.app.ui.auth2.LocationAnswerSelected
import com.cyralor.app.ui.auth2.OnboardingFragment
import com.cyralor.app.ui.auth2.StyleAnswerSelected
import com.cyralor.app.ui.auth2.VehicleAnswerSelected
import com.cyralor.app.ui.auth2.YearAnswerSelected
import com.cyralor.app.ui.folder.details.FolderDetailsViewModel
import com.cyralor.app.ui.map.Search2
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.Attributes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

// Runs one of several small callbacks, chosen by kind, against the captured target.
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Any kind outside 0 to 28 falls into the else branch, so an unknown kind is treated as a
     * search result mapping rather than rejected.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        // Installs kotlinx JSON serialization into Ktor content negotiation, using the Json
        // instance held as target.
        0 -> {
            (arg as ContentNegotiationConfig).json(target as Json)
            Unit
        }
        1 -> {
            val builder = arg as DefaultRequest.DefaultRequestBuilder
            val config = target as ApiConfig
            // The base URL is set before the headers are filled in, and both come from the same
            // ApiConfig.
            builder.url(config.baseUrl)
            MultiLambda(0, config, builder).invoke(builder.headers)
            Unit
        }
        2 -> {
            val layer = arg as GraphicsLayerScope
            // coerceIn keeps alpha within 0 to 1, so 1.4 becomes 1f and -0.2 becomes 0f; kinds 27
            // and 28 apply no such clamp.
            layer.alpha = ((target as M.d_2).d() as Number).toFloat().coerceIn(0f, 1f)
            Unit
        }
        3 -> {
            val wrapper = target as G4.W_2
            if (wrapper.e.a) wrapper.d.invoke()
            Unit
        }
        4 -> {
            val coordinates = arg as X0.x_2
            (target as H4.k_2).a = coordinates
            Unit
        }
        5 -> {
            val list = arg as List<*>
            // An empty list never reaches the callback; a non-empty one is passed whole, with the
            // Int 0 as the second argument.
            if (list.isNotEmpty()) (target as Function2<Any?, Any?, Any?>).invoke(list, 0)
            Unit
        }
        6 -> {
            val scope = arg as HttpClient
            // computeIfAbsent creates the client's installed-plugins registry only once, as
            // concurrent Attributes, so every later install adds to the same registry.
            val attributes = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { Attributes(concurrent = true) }
            val plugin = target as HttpClientPlugin<Any, Any>
            // The !! throws NullPointerException if the client config has no entry under this
            // plugin's key.
            val config = scope.config.pluginConfigs[plugin.key]!!
            val pluginData = plugin.prepare(config)
            plugin.install(pluginData, scope)
            // The prepared plugin is recorded only after install returns, so an install that
            // throws leaves no entry under its key.
            attributes.put(plugin.key, pluginData)
            Unit
        }
        7 -> {
            (target as Rd.f_2).close()
            Unit
        }
        // A null route, or any state other than NavigationStates, resets the controller;
        // NavigationScreen resets as well.
        8 -> (arg as NavigationState?).let { route ->
            val host = target as NavigationHost
            if (route == NavigationScreen) host.controller.reset()
            else if (route == NavigationStates) host.controller.update(true, route!!)
            else host.controller.reset()
            // The refresh runs after every branch, whether the controller was reset or updated.
            host.refresh()
            Unit
        }
        9 -> {
            (target as R3.g_2).w = true
            Unit
        }
        10 -> {
            val token = arg as String
            (target as RefreshTokenBridge).let {
                // A missing refresh token becomes an empty string, so the formatter always gets
                // two non-null strings.
                val refresh = (it.prefs as PrefsStore).getString("REFRESH_V2_TOKEN", null) ?: ""
                // Unlike the other numbered kinds, this branch returns the formatter's result
                // instead of Unit.
                it.tokenFormatter(token, refresh)
            }
        }
        11 -> {
            val builder = arg as Ea.c_2
            val folderGraph = target as FolderGraph
            builder.a(folderGraph.defaultStartDirection, DispatchLambda(29))
            Unit
        }
        12 -> {
            val builder = arg as Ea.c_2
            builder.a(target as Ha.j_2, ConfigBlock(0))
            builder.a.b = true
            Unit
        }
        13 -> {
            (target as ResponseBody?)?.close()
            Unit
        }
        14 -> {
            (target as ActionLambda).invoke(arg as DefaultRequest.DefaultRequestBuilder)
            Unit
        }
        15 -> {
            val cause = arg as Throwable?
            val message = "Cancelling request because engine Job "
            val logger = Td.O_2.a
            val job = target as CompletableJob
            // A failure cancels the job with a CancellationException that wraps the cause, so it
            // stays visible; a normal finish completes the job instead.
            if (cause != null) {
                logger.d("${message}failed with error: $cause")
                job.cancel(CancellationException("Engine failed", cause))
            } else {
                logger.d("${message}completed")
                job.complete()
            }
            Unit
        }
        16 -> {
            (target as DisposableHandle).dispose()
            Unit
        }
        17 -> {
            (target as Job).cancel(null)
            Unit
        }
        18 -> {
            val module = arg as Module
            val dependencies = target as OfflineDependencies
            // Koin single keeps one shared OfflineRepoProvider per container, built by
            // DefinitionLambda kind 2 from the captured dependencies.
            module.single<OfflineRepoProvider>(
                definition = DefinitionLambda(dependencies, 2) as Definition<OfflineRepoProvider>
            )
            Unit
        }
        19 -> {
            (arg as ResponseObserverConfig).onResponse(target as suspend (HttpResponse) -> Unit)
            Unit
        }
        20 -> {
            val context = arg as Context
            (target as LinkState).source.link?.let { AppUtils.openUrl(context, it) }
            Unit
        }
        21 -> (target as MainActivity).let {
            // A null event does nothing; only a delivered event reads the stored deep-link ids.
            val event = arg as DeepLinkEvent?
            if (event != null) {
                try {
                    // The map centre is sent as [ne bounds, sw bounds] only when both are non-empty;
                    // otherwise the list is empty.
                    val queryParams = if (it.preferences.deeplinkNeBounds.isEmpty() || it.preferences.deeplinkSwBounds.isEmpty()) emptyList() else listOf(
                        *it.preferences.deeplinkNeBounds, *it.preferences.deeplinkSwBounds
                    )
                    // An id of 0 means none is stored, so a trail and a scout route both open,
                    // trail first, when both ids are non-zero.
                    if (it.preferences.prefs.getInt("DEEPLINK_TRAIL_ID", 0) != 0) {
                        it.openTrail(it.preferences.prefs.getInt("DEEPLINK_TRAIL_ID", 0), "trails", queryParams)
                    }
                    if (it.preferences.prefs.getInt("DEEPLINK_SCOUT_ROUTE_ID", 0) != 0) {
                        it.openTrail(it.preferences.prefs.getInt("DEEPLINK_SCOUT_ROUTE_ID", 0), "scout-routes", queryParams)
                    }
                } catch (e: Exception) {
                    // Any Exception from reading preferences or opening a screen is logged under
                    // this tag and not rethrown, so it stays inside this callback.
                    val log = gg.c_2.a
                    log.n("GlobalDeepLinkWatcher")
                    log.b(e)
                }
            }
            Unit
        }
        22 -> {
            (arg as L2.b0_2).b = target !is MapCapable
            Unit
        }
        23 -> {
            val koinApplication = arg as Jf.b as KoinApplication
            // The logger is set before modules load, so module loading is logged at INFO.
            koinApplication.logger(Of.a_2(Level.INFO, 1))
            // The application is registered as the Android context before the two modules are
            // added, so their definitions can resolve it.
            koinApplication.androidContext(target as CyraLorApplication)
            koinApplication.modules(
                module(moduleDeclaration = ConfigBlock(25) as ModuleDeclaration),
                module(moduleDeclaration = SwitchedLambda(1) as ModuleDeclaration),
            )
            Unit
        }
        24 -> {
            // The arg is only type-checked here; it is the target that gets dismissed.
            arg as e4.c_2
            (target as e4.c_2).dismiss()
            Unit
        }
        25 -> {
            val answer = arg as AuthBaseState?
            if (answer != null) {
                val fragment = target as OnboardingFragment
                val binding = fragment.binding
                // When the fragment has no binding, the answer is dropped and no text changes.
                if (binding != null) {
                    when (answer) {
                        is LocationAnswerSelected -> {
                            val locations = AppUtils.getLocations(fragment.requireContext())
                            // The match compares strings, so a value of "12" matches a location
                            // whose id is 12; if nothing matches, the text stays as it was.
                            val location = locations.find { answer.value == it.id.toString() }
                            if (location != null) {
                                binding.locationText.setText("Location: ${location.name}")
                            }
                        }
                        is StyleAnswerSelected -> binding.styleText.setText("Style: ${fragment.viewModel.answers["drive_style"]}")
                        is VehicleAnswerSelected -> binding.vehicleText.setText("Vehicle: ${fragment.viewModel.answers["vehicle_make"]}")
                        is YearAnswerSelected -> binding.yearText.setText("Year Started: ${fragment.viewModel.answers["drive_time"]}")
                        // Onboarding completes only when the hosting activity is an AuthCallback;
                        // an AuthCallback that is not an AuthActivity throws ClassCastException
                        // here.
                        MainHomeEvent -> (fragment.activity as? AuthCallback)?.let { (it as AuthActivity).completeOnboarding() }
                    }
                }
            }
            Unit
        }
        26 -> {
            // The folder item is wrapped in AddEntity and handed to the view model as an action.
            val action = AddEntity(arg as FolderItem)
            (target as FolderDetailsViewModel).onAction(action)
            Unit
        }
        27 -> {
            val layer = arg as GraphicsLayerScope
            // The value is used as alpha unclamped, so 1.5 stays 1.5.
            layer.alpha = ((target as n0.P0_2<*>).getValue() as Number).toFloat()
            Unit
        }
        28 -> {
            val layer = arg as GraphicsLayerScope
            layer.alpha = ((target as M.v0_2).v.getValue() as Number).toFloat()
            Unit
        }
        else -> {
            // Builds the returned LoadingState from the current search query and the holder's
            // results.
            val holder = arg as SearchEntityHolder
            val query = ((target as Search2).action as Search).query
            LoadingState(query, holder.results)
        }
    }
}
