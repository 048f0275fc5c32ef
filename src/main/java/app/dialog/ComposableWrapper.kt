/*
 * Picks one composable to render based on kind, casting target to the type that composable takes.
 * The default kind is 14, and any kind outside 0 to 14 falls through to Toolbar. If target does
 * not match the cast for the chosen kind, render throws a ClassCastException during composition.
 * flags is stored but render does not read it.
 */
package app.dialog

import Ve.g_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composable
import app.common.EventUtils.Companion.ImageCard
import com.cyralor.app.ui.faq.FaqViewModel
import com.cyralor.app.ui.folder.FolderListViewModel
import com.cyralor.app.ui.home.HomeViewModel
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.MapContent
import com.cyralor.app.ui.map.MapStateSerializable
import com.cyralor.app.ui.profile.ProfileViewModel
import com.cyralor.app.ui.subscription.SubscriptionRoute
import com.cyralor.app.ui.subscription.SubscriptionViewModel
import app.map.route.AppUiUtils.Companion.MandatoryOptionalContent
import content.ThemedContainer
import folders.FolderScreen
import app.ui.graphics.P3_2
import help.DisplayLabel
import app.support.AppUtils.Companion.HelpScreen
import mapview.showMapScreen
import app.trail.RouteTag
import app.trail.TrailGuide2
import app.trail.Waypoint
import app.ui2.PermissionChannelHost
import profile.LoadingIndicator
import profile.ProfileScreen
import screens.HomeScreen
import screens.ItemIcon
import toolbar.Toolbar

class ComposableWrapper(val target: Any?,
                        val flags: Int,
                        val kind: Int = 14){

    @Composable
    fun render(){
        when(kind){
            0 ->{
                // Content() draws whatever lambda was last passed to ComposeDialogHost.setContent.
                var dFragment = target as ComposeDialogHost
                dFragment.Content()
            }
            1 ->{
                ItemIcon(target as Waypoint)
            }
            2 ->{
                MandatoryOptionalContent(target as TrailGuide2)
            }
            3 ->{
                ImageCard(target as RouteTag)
            }
            4 ->{
                HelpScreen(target as FaqViewModel)
            }
            5 ->{
                DisplayLabel(target as String)
            }
            6 ->{
                FolderScreen(target as FolderListViewModel)
            }
            7 ->{
                HomeScreen(target as HomeViewModel)
            }
            8 ->{
                var fragment = target as MapFragment
                fragment.MapContent()
            }

            9 ->{
                showMapScreen(target as MapStateSerializable)
            }
            10 ->{
                ProfileScreen(target as ProfileViewModel)
            }
            11 ->{
                LoadingIndicator(target as a_2)
            }
            12 ->{
                SubscriptionRoute(target as SubscriptionViewModel)
            }
            13 ->{
                // The cast does not check the generic type. A function with a different signature
                // only fails when ThemedContainer calls it.
                ThemedContainer(target as Function0<Unit>)
            }
            14 ->{
                PermissionChannelHost(target as g_2)
            }
            else ->{
                Toolbar(target as P3_2)
            }
        }
    }
}
