@file:Suppress("UNCHECKED_CAST")

package screens

import androidx.compose.runtime.Composer
import com.cyralor.app.ui.folder.edit.FolderEditSingletons

/**
 * Content the folder screens share, called in compiled form with the changed flags and the caller's
 * composer.
 */
object CommonUi {
    /**
     * The top bar's default navigation content: the back button the folder screens show. The first commit
     * calls it (CommentLambdas, DetailsTabLambdas kind 0) but lacks it.
     */
    @JvmStatic
    fun DefaultContent(changed: Int, composer: Composer) {
        (FolderEditSingletons.NAVIGATION_ICON as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
