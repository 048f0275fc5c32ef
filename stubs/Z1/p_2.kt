// Stands in for the minified name `Z1.p_2`: androidx.core's AccessibilityViewCommand as ViewPager2's page actions
// implement it (b = perform, without the command's arguments); perform hands on to b.
package Z1

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

interface p_2 : AccessibilityViewCommand {
    fun b(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = b(view)
}
