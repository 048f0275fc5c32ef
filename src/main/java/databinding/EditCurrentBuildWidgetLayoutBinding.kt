/*
 * Holds typed references to the views of an already inflated build-editing layout, so callers need
 * not search the view tree again. bind only looks views up from the root it is given and never
 * inflates anything.
 */
package databinding

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.cyralor.app.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Binding of edit_current_build_widget_layout (EditBuildWidget): the photo placeholder and the picked photo
 * (with its group), the year/make/model menus holding their dropdowns, the lift and tire dropdowns, and the
 * description.
 */
class EditCurrentBuildWidgetLayoutBinding private constructor(
    val root: View, val noPhotoPlaceholder: ImageView, val heroImage: ImageView, val photoHeroGroup: Group,
    val yearMenu: View, val makeMenu: View, val modelMenu: View,
    val yearSelector: AutoCompleteTextView, val makeSelector: AutoCompleteTextView, val modelSelector: AutoCompleteTextView,
    val liftSelector: AutoCompleteTextView, val tireSelector: AutoCompleteTextView, val descriptionText: TextInputEditText,
) {
    companion object {
        @JvmStatic
        fun bind(root: View): EditCurrentBuildWidgetLayoutBinding {
            // The three menu containers come back in year, make, model order, and the constructor
            // call below relies on that index order.
            val menus = listOf(R.id.year_menu, R.id.make_menu, R.id.model_menu).map { root.requireViewById<View>(it) }
            // The selectors come back in year, make, model, lift, tire order, so selectors[3] is
            // the lift dropdown and selectors[4] the tire dropdown.
            val selectors = listOf(R.id.year_selector, R.id.make_selector, R.id.model_selector, R.id.lift_selector, R.id.tire_selector)
                .map { root.requireViewById<AutoCompleteTextView>(it) }
            // requireViewById throws if an id is absent from root, so a layout missing any of
            // these views fails here instead of leaving a field null.
            return EditCurrentBuildWidgetLayoutBinding(
                root, root.requireViewById<ImageView>(R.id.no_photo_placeholder), root.requireViewById<ImageView>(R.id.hero_image),
                root.requireViewById<Group>(R.id.photo_hero_group), menus[0], menus[1], menus[2],
                selectors[0], selectors[1], selectors[2], selectors[3], selectors[4], root.requireViewById<TextInputEditText>(R.id.description_text),
            )
        }
    }
}
