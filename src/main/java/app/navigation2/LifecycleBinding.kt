/*
 * A lifecycle observer whose reaction kind picks, using two captured values. Kind 0 marks a result
 * key once on resume, and kind 1 hands a stored navigation result to the current callback. Kind 2
 * adapts a DefaultLifecycleObserver, kind 3 starts a Job on the first start, and other kinds pass
 * events to handler lists. Kinds 0, 1 and 3 remove themselves from a lifecycle once done.
 */
package app.navigation2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State
import com.cyralor.app.ui.map.NoneState
import kotlinx.coroutines.Job as ScopeHolder

class LifecycleBinding(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : LifecycleEventObserver {

    /**
     * Kind 2: second is an optional observer that is told of each event after the first one.
     */
    constructor(
        defaultLifecycleObserver: DefaultLifecycleObserver,
        lifecycleEventObserver: LifecycleEventObserver?
    ) : this(kind = 2, first = defaultLifecycleObserver, second = lifecycleEventObserver)

    /**
     * Kind 4: second is looked up under the observer's class in d_2.c.a, or, when that is null, is
     * what d_2.c.a returns for the class.
     */
    constructor(observer: androidx.lifecycle.x_2) : this(
        kind = 4,
        first = observer,
        second = (androidx.lifecycle.d_2.c.a[observer.javaClass] as androidx.lifecycle.b?)
            ?: androidx.lifecycle.d_2.c.a(observer.javaClass, null)
    )

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (kind) {

            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val handler = first as NavDeepLinkHandler
                    // If there is no current entry or saved state, it returns and stays registered
                    // for the next resume.
                    val entry = handler.navController.currentBackStackEntry ?: return
                    val savedStateHandle = entry.savedStateHandle ?: return

                    // An existing key also leaves the observer in place. Only the first resume
                    // that finds the key missing writes true and unregisters from the entry in
                    // second.
                    if (savedStateHandle.contains(handler.resultKey))
                        return

                    savedStateHandle[handler.resultKey] = true
                    (second as NavBackStackEntry).lifecycle.removeObserver(this)
                }
            }

            1 -> {

                val recipient = first as NavResultKey

                when (event) {

                    Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {

                        // The callback is read from the State on each event, so the latest one set
                        // is used.
                        val onResult = (second as State<*>).value as (Any?) -> Any?

                        val entry = recipient.navBackStackEntry

                        val hasResult = entry.savedStateHandle.contains(recipient.resultKey)
                        val hasRouteKey = entry.savedStateHandle.contains(recipient.routeKey)

                        if (!hasResult && !hasRouteKey)
                            return

                        // The result key is removed whatever its value. True delivers
                        // NavOutcomeEmpty, while false or a missing key goes on to the route key.
                        val resultValue = entry.savedStateHandle.remove<Boolean>(recipient.resultKey)

                        if (resultValue == true) {

                            onResult.invoke(NavOutcomeEmpty)
                            return
                        }

                        // Both keys are removed on delivery, so the ON_RESUME after an ON_START
                        // finds nothing and never delivers the same result twice.
                        if (entry.savedStateHandle.contains(recipient.routeKey)) {
                            val value = entry.savedStateHandle.get<NoneState>(recipient.routeKey)
                            entry.savedStateHandle.remove<NoneState>(recipient.routeKey)
                            onResult.invoke(ValueHolder(value))
                        }
                    }

                    Lifecycle.Event.ON_DESTROY -> {

                        recipient.navBackStackEntry.lifecycle.removeObserver(this)
                    }

                    else -> return
                }
            }

            2 -> {
                val observer = first as DefaultLifecycleObserver

                // The matching DefaultLifecycleObserver method runs before the optional second
                // observer sees the same event, and ON_ANY is rejected.
                when (event) {

                    Lifecycle.Event.ON_CREATE -> observer.onCreate(source)

                    Lifecycle.Event.ON_START -> observer.onStart(source)

                    Lifecycle.Event.ON_RESUME -> observer.onResume(source)

                    Lifecycle.Event.ON_PAUSE -> observer.onPause(source)

                    Lifecycle.Event.ON_STOP -> observer.onStop(source)

                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)

                    Lifecycle.Event.ON_ANY -> {
                        throw IllegalArgumentException("ON_ANY must not been send by anybody")
                    }
                }

                (second as LifecycleEventObserver?)?.onStateChanged(source, event)
            }

            3 -> {
                if (event == Lifecycle.Event.ON_START) {
                    val lifecycle = first as Lifecycle
                    // Removing itself first means only the first ON_START starts the Job in
                    // second.
                    lifecycle.removeObserver(this)
                    (second as ScopeHolder).start()
                }
            }

            else -> {
                val handlersMap = (second as androidx.lifecycle.b).a
                val listToCall = handlersMap[event]
                val original = first as androidx.lifecycle.x_2
                // Call handlers for specific event
                androidx.lifecycle.b.a(listToCall, source, event, original)
                // Also call handlers for ON_ANY event
                androidx.lifecycle.b.a(handlersMap[Lifecycle.Event.ON_ANY], source, event, original)
            }

        }

    }
}
