@file:Suppress("UNCHECKED_CAST")

package callbacks

import A0.r_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.navigation.NavigationHelper
import app.serial.ActionsPanel
import app.serial.DetailItem
import app.serial.FolderEditScreen
import app.serial.ReorderFolderSheet
import app.serial.WaypointSheet
import com.cyralor.app.ui.folder.edit.FolderEditViewModel
import editing.FolderEditState
import folder.entities.FolderEntry
import screens.WaypointSheetEvent
import screens.WaypointSheetState

/**
 * The recomposition entries of AppHelpers' composables taking three values and their changed flags;
 * [kind] names the composable: 6 WaypointSheet, 19 DetailItem, 20 ReorderFolderSheet.
 */
class ComposableRestart(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = n0.d_2.Y(changed or 1)
        when (kind) {
            6 -> WaypointSheet(first as WaypointSheetState, second as PaddingValues, third as Function1<Any?, Unit>, composer, flags)
            19 -> DetailItem(first as FolderEntry, second as Function0<Unit>, third as r_2, composer, flags)
            else -> ReorderFolderSheet(first as G4.o, second as List<*>, third as Function1<Any?, Unit>, composer, flags)
        }
    }
}

/**
 * The recomposition entries of AppHelpers' screens: 25 FolderEditScreen (navigator, view model), 26 ActionsPanel
 * (the loaded edit state, its action callback).
 */
class ScreenRestart(
    @JvmField val target: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = n0.d_2.Y(changed or 1)
        when (kind) {
            25 -> FolderEditScreen(target as NavigationHelper, extra as FolderEditViewModel?, composer, flags)
            else -> ActionsPanel(target as FolderEditState, extra as Function1<Any?, Unit>, composer, flags)
        }
    }
}

/**
 * A click handed on to a callback: 9 and 10 expand and collapse a waypoint card (onExpandedChange with
 * true and false); 11, 12 and 13 send the waypoint sheet's back, close and dismiss to its onAction.
 */
class ActionTrigger(@JvmField val kind: Int, @JvmField val callback: Function1<*, *>) : Function0<Unit> {
    override fun invoke() {
        val target = callback as Function1<Any?, Any?>
        when (kind) {
            9 -> target(true)
            10 -> target(false)
            11 -> target(WaypointSheetEvent.Back)
            12 -> target(WaypointSheetEvent.Close)
            else -> target(WaypointSheetEvent.Dismiss)
        }
    }
}
