package navtype

import androidx.navigation.NavType
import app.trail.SearchEntity

/** The navigation types of the results screens send back: the folder edit screen's to the details screen (whether it saved). */
object ResultNavTypes {
    @JvmField
    val resultNavType: NavType<Boolean> = NavType.BoolType

    /** The search result a search screen sends back to the screen that opened it. */
    @JvmField
    val searchResultNavType = NavType.ParcelableType(SearchEntity::class.java)
}
