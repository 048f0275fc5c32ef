// The search field's file class under its minified name `app.ui.common2.e_2` (the compiled form of this
// package's search bar): `f` is its query update, which the map's search bar (SearchBarSearchFunction,
// ListDividers) and its clear button (InputHandlers.submit) call.
package app.ui.common2

import androidx.compose.runtime.MutableState
import app.search.Search
import app.search.SearchEvent

object e_2 {
    /**
     * An unchanged value neither touches the state nor schedules another search; a new one is put in
     * the field and its Search goes out once the debounce lets it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(debounce: Function1<*, *>, queryState: MutableState<*>, onEvent: Function1<*, *>, query: String) {
        if (query != queryState.value) {
            (queryState as MutableState<String>).value = query
            (debounce as (() -> Unit) -> Unit).invoke { (onEvent as (SearchEvent) -> Unit).invoke(Search(query)) }
        }
    }
}

/** The clear button's name for the query update: it submits the empty query. */
object InputHandlers {
    @JvmStatic
    fun submit(debounce: Function1<Any?, Any?>, queryState: MutableState<*>, onEvent: Function1<Any?, Any?>, query: String) =
        e_2.f(debounce, queryState, onEvent, query)
}
