package navtype

import androidx.navigation.NavType

/** The navigation type of the result the folder edit screen sends back to the details screen (whether it saved). */
object ResultNavTypes {
    @JvmField
    val resultNavType: NavType<Boolean> = NavType.BoolType
}
