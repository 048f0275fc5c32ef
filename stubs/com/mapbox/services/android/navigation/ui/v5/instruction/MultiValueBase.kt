// Stands in for maplibre-navigation-android UI's NodeCreator (the instruction banner's text node
// builder; the library is not served) under the name app/instruction/TransitionFactory gives it,
// `MultiValueBase` (app.store.MultiValueBase is another class, SQLDelight's TransacterImpl): made with
// its node verifier and a kind; create is setupNode, one banner component's node at its start index.
package com.mapbox.services.android.navigation.ui.v5.instruction

import com.mapbox.services.android.navigation.v5.models.b

abstract class MultiValueBase(@JvmField val verifier: Any?, @JvmField val kind: Int) {
    abstract fun create(components: b, index: Int, startIndex: Int, modifier: String?): Any
}
