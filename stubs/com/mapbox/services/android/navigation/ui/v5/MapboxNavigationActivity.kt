// Stands in for the Mapbox Navigation UI SDK's MapboxNavigationActivity (neither the tree nor a served
// artifact has it): the turn-by-turn activity, whose `t` (cancel navigation) finishes it.
package com.mapbox.services.android.navigation.ui.v5

import androidx.appcompat.app.AppCompatActivity

open class MapboxNavigationActivity : AppCompatActivity() {
    /** Cancels the navigation: the activity finishes. */
    fun t() {
        finish()
    }
}
