/*
 * Binds the current-build widget layout. bind looks up each child of root by id and wraps the
 * views, with root, in one object of typed fields; a missing id makes requireViewById throw, so
 * binding fails at once.
 */
package viewbinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cyralor.app.R

/**
 * Binding of view_only_current_build_widget_layout (ViewOnlyBuildWidget): the build's photo, edit button,
 * "year make model", description, lift and tires.
 */
class ViewOnlyCurrentBuildWidgetLayoutBinding private constructor(
    val root: View, val heroImage: ImageView, val editButton: Button,
    val makeName: TextView, val name: TextView, val liftAndTires: TextView, val tireSize: TextView,
) {
    companion object {
        @JvmStatic
        fun bind(root: View): ViewOnlyCurrentBuildWidgetLayoutBinding {
            // The four text views come back in the id list's order and are passed on by index
            // below, so the list and the constructor arguments must change together.
            val texts = listOf(R.id.make_name, R.id.name, R.id.lift_and_tires, R.id.tire_size).map { root.requireViewById<TextView>(it) }
            return ViewOnlyCurrentBuildWidgetLayoutBinding(
                root, root.requireViewById<ImageView>(R.id.hero_image), root.requireViewById<Button>(R.id.edit_button), texts[0], texts[1], texts[2], texts[3],
            )
        }
    }
}
