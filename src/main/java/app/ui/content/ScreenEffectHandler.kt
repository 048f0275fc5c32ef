/*
 * Runs either a map screen effect or list content, depending on which constructor was used; the
 * private fields hold different objects for each kind. Kind 0 hides three buttons, moves the
 * current-location button below the top padding, adds a gesture listener and returns an
 * ActionRunnable. Kind 1 adds role options and items to a lazy list.
 */
package app.ui.content

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MapOverlayBaseBinding
import folder.entities.Folder
import folder.entities.FolderRole
import app.callback.MultiLambda
import app.sync.StateUpdateLambda as ScreenLambda
import app.roles.roleOption
import app.dialog.ScreenLambda as StateUpdateLambda
import app.ui2.ContentHolder
import com.mapbox.mapboxsdk.maps.MapView
import com.cyralor.app.ui.map.MapMode
import com.cyralor.app.ui.map.SetMapMode

// Kind 0 sets up the map overlay effect, kind 1 fills the folder role list.
class ScreenEffectHandler private constructor(
    private val kind: Int,
    private val onAction: (Any) -> Any?,
    private val owner: Any?,
    private val mutableState: n0.W_2<*>,
    private val state: Any?,
    private val mapState: Any?,
    private val density: Any?,
    private val settings: Any?
) : (Any?) -> Any? {

    /**
     * For kind 0, owner holds the binding, mapState holds the map instance, and density and
     * settings hold the Density and padding used for the margin.
     */
    constructor(
        onAction: (Any) -> Any?,
        binding: MapOverlayBaseBinding?,
        mutableState: n0.W_2<*>,
        state: Ye.c_2,
        mapState: com.mapbox.mapboxsdk.maps.F_2?,
        density: Density,
        settings: PaddingValues
    ) : this(0, onAction, binding, mutableState, state, mapState, density, settings)

    /**
     * For kind 1, owner holds the role, state the folder, mapState the editor state, density the
     * visibility state and settings the ContentHolder.
     */
    constructor(
        role: FolderRole,
        folder: Folder,
        mutableState: n0.W_2<*>,
        editorState: n0.W_2<*>,
        visibleState: n0.P0_2<*>,
        settings: ContentHolder,
        onAction: (Any) -> Any?
    ) : this(1, onAction, role, mutableState, folder, editorState, visibleState, settings)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The listener is created first, so the same instance that is added below is the
                // one handed to ActionRunnable.
                val zoomInListener = CameraGestureHandler(state as Ye.c_2, onAction as (Any?) -> Unit, mutableState as n0.W_2<ModeSource>)
                // This runs on every invocation, even when the binding is null.
                onAction(SetMapMode(MapMode.TRACKING_NORTH))
                val binding = owner as MapOverlayBaseBinding?
                val mapInstance = mapState as com.mapbox.mapboxsdk.maps.F_2?

                binding?.apply {
                    fabInfo.visibility = View.GONE
                    fabFilter.visibility = View.GONE
                    fabMapTypes.visibility = View.GONE
                    // Pins the button to the parent's top and clears its bottom anchor, so the top
                    // margin alone places it.
                    val layoutParams = fabCurrentLocation.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    // Converts the top padding to pixels. For example, 24dp at density 2 gives
                    // 48px, which toInt then truncates.
                    val offsetDxPx = with(density as Density) {
                        (settings as PaddingValues).calculateTopPadding().toPx()
                    }
                    layoutParams.topMargin = offsetDxPx.toInt()
                    // Assigning the params back to the view makes it lay out again with the new
                    // constraints and margin.
                    fabCurrentLocation.layoutParams = layoutParams
                    // This is skipped when the map instance is null. Because it sits inside apply,
                    // it is also skipped when the binding is null.
                    mapInstance?.let { (it.f.a as MapView).B.i.add(zoomInListener) }
                }

                return ActionRunnable(onAction, binding, mapInstance, zoomInListener, 0)
            }

            else -> {
                val scope = p1 as LazyListScope
                val folder = state as Folder
                val role = owner as FolderRole
                scope.roleOption(role, FolderRole.OWNER, MultiLambda(16, mutableState, folder))
                scope.roleOption(role, FolderRole.EDITOR, ScreenLambda(mapState as n0.W_2<Any?>, 10))
                val details = folder.details
                val visibleState = density as n0.P0_2<*>
                val holder = settings as ContentHolder
                // The extra owner option appears when the folder has no details or when the
                // visibility state is true.
                if (details == null || visibleState.value as Boolean) {
                    scope.roleOption(
                        role,
                        FolderRole.OWNER,
                        StateUpdateLambda(holder, onAction, mutableState, visibleState)
                    )
                }
                if (role != FolderRole.OWNER) {
                    // Every role except OWNER gets one more list item.
                    scope.item(content = ListItemContent(13, holder, onAction))
                }
                return Unit
            }
        }
    }
}
