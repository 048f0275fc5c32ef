package com.cyralor.app.ui.search

import androidx.compose.runtime.MutableState
import app.ui.common2.e_2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The search bar's query and search callbacks as SearchScaffoldLambda remembers them: a bound
 * reference to the field's query update (e_2.f) over the debounce, the query state and the event
 * callback. Kind 0 is the typed query, kind 1 the keyboard's search; both run the same update, which
 * SearchBarSearchFunction carries.
 */
class ListDividers(
    onQueryChange: Function1<*, *>,
    queryState: MutableState<*>,
    onSearch: Function1<*, *>,
    kind: Int
) : FunctionReferenceImpl(1, e_2::class.java, "f", "f(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/lang/String;)V", 0),
    (String) -> Any? by SearchBarSearchFunction(
        @Suppress("UNCHECKED_CAST") (onQueryChange as (String) -> Unit),
        @Suppress("UNCHECKED_CAST") (queryState as MutableState<Boolean>),
        @Suppress("UNCHECKED_CAST") (onSearch as (String) -> Unit),
        kind
    )
