/*
 * Packs many unrelated zero-argument actions into one function class: each instance holds one
 * captured object and an integer kind, and invoke picks the action by that kind. Each branch casts
 * the captured object to the type it expects, so a kind paired with the wrong object throws a
 * ClassCastException only when called. Some branches return Unit, some return true, and others
 * return a built or resolved object such as a database helper, input connection or view model
 * store owner. The even kinds from 12 to 24 invoke another instance of this class, so that inner
 * instance runs first.
 */
package app.lambda2

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.ActionTarget
import app.core.HiltActivityDelegate
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import app.dispatch.InputConnectionHost
import app.dispatch.TaggedHelper
import androidx.compose.ui.focus.FocusRequester
import app.layer.LayerScope
import app.ranges.Ranges
import app.render.ScopedSession
import app.render.SessionSlot
import app.sqlite.DatabaseOpenHelper
import app.sqlite.DatabaseRef
import app.sqlite.SqliteHelper
import app.text.AnnotatedTextNode
import app.text.PlainTextNode
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.node.DrawModifierNode
import app.widget.ToggleHolder
import com.cyralor.app.ui.auth.AuthFragment
import com.cyralor.app.ui.auth.signup.SignUpFragment
import com.cyralor.app.ui.auth2.OnboardingFragment
import com.cyralor.app.ui.auth2.SignInFragment
import com.cyralor.app.ui.offline.upgrade.OfflineUpgradeFragment
import com.cyralor.app.ui.offline.upgrade.UpgradeFragment
import com.cyralor.app.ui.reviews.add.AddReviewFragment
import java.io.File
import app.coroutines.Coroutines
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is zero, matching Function0; both fields are fixed at construction,
 * so repeated calls always take the same branch.
 */
class DispatchingFunction0(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Results are typed Any, so callers cast to what their kind returns; kind 27 returns a Float,
     * and any kind outside 0 to 28, negatives included, falls to the last branch.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            // invalidate the layer of the wrapping coordinator
            val scope = captured as LayerCoordinator
            // The safe call makes this a no-op when there is no wrapping coordinator.
            scope.wrappedBy?.invalidateLayer()
            Unit
        }
        1 -> {
            // apply the layer block, then refresh the outline
            val scope = LayerCoordinator.sharedLayerScope
            (captured as Function1<LayerScope, Unit>).invoke(scope)
            // The outline is built after the block runs on the one shared scope, so it reflects
            // the shape, size and other fields the block just wrote; building it first would use
            // stale values.
            val layout =
                scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            scope.outline = layout
            Unit
        }
        2 -> {
            // cancel the session's scope
            Coroutines.cancel(
                (captured as ScopedSession).scope,
                null,
            )
            Unit
        }
        3 -> {
            // clear the current session
            (captured as SessionSlot).current =
                null
            Unit
        }
        4 -> {
            // open the database
            val psb = captured as DatabaseOpenHelper
            val name = psb.name
            val helper: SQLiteOpenHelper =
                if (name != null && psb.useNoBackupDirectory) {
                    val path =
                        File(
                            psb.context.getNoBackupFilesDir(),
                            name,
                        )
                    SqliteHelper(
                        psb.context,
                        path.absolutePath,
                        DatabaseRef(),
                        psb.callback,
                        psb.allowDataLossOnRecovery,
                    )
                } else {
                    SqliteHelper(
                        psb.context,
                        name,
                        DatabaseRef(),
                        psb.callback,
                        psb.allowDataLossOnRecovery,
                    )
                }
            // Each invoke builds a new helper with a fresh DatabaseRef and sets write-ahead
            // logging on it before returning it.
            helper.setWriteAheadLoggingEnabled(psb.writeAheadLoggingEnabled)
            helper
        }
        5 -> {
            // resolve from the view model store owner
            androidx.lifecycle.b0_2.j(
                captured as ViewModelStoreOwner,
            )
        }
        6 -> {
            // resolve the input method service
            val systemService =
                ((captured as TaggedHelper).primary as View).context.getSystemService(
                    "input_method",
                )
            // A null or differently typed service makes this cast throw.
            systemService as InputMethodManager
        }
        7 -> {
            // bind the view to the input connection
            val input = captured as InputConnectionHost
            // The false argument marks the connection as not a full editor.
            val connection =
                BaseInputConnection(
                    input.view,
                    false,
                )
            connection
        }
        8 -> {
            // drop the substitution and invalidate the node
            val scope = captured as AnnotatedTextNode
            scope.substitution = null
            NodeInvalidation.invalidateSemantics(scope)
            NodeInvalidation.invalidateMeasurement(scope)
            NodeInvalidation.invalidateDraw(scope)
            // Both text branches clear the substitution, run the three invalidations in the same
            // order and return true.
            true
        }
        9 -> {
            // drop the substitution and invalidate the node
            val scope = captured as PlainTextNode
            scope.substitution = null
            NodeInvalidation.invalidateSemantics(scope)
            NodeInvalidation.invalidateMeasurement(scope)
            NodeInvalidation.invalidateDraw(scope)
            true
        }
        10 -> {
            // fail with the not-supported credential error
            val error =
                GetCredentialUnsupportedException(
                    "Your device doesn't support credential manager",
                )
            (captured as HiltActivityDelegate).onError(error)
            // The error goes to onError instead of being thrown, so invoke returns normally.
            Unit
        }
        11 -> captured as AuthFragment
        // The captured instance is invoked and its result cast; when that instance is built with
        // the odd kind just before, the result is its fragment, which must be a
        // ViewModelStoreOwner or the cast throws.
        12 -> (captured as DispatchingFunction0).invoke() as ViewModelStoreOwner
        13 -> captured as SignUpFragment
        14 -> (captured as DispatchingFunction0).invoke() as ViewModelStoreOwner
        15 -> captured as SignInFragment
        16 -> (captured as DispatchingFunction0).invoke() as ViewModelStoreOwner
        17 -> captured as OnboardingFragment
        18 -> (captured as DispatchingFunction0).invoke() as ViewModelStoreOwner
        19 -> captured as UpgradeFragment
        20 -> (captured as DispatchingFunction0).invoke() as ViewModelStoreOwner
        21 -> captured as OfflineUpgradeFragment
        22 -> (captured as DispatchingFunction0).invoke() as ViewModelStoreOwner
        23 -> captured as AddReviewFragment
        24 -> (captured as DispatchingFunction0).invoke() as ViewModelStoreOwner
        25 -> {
            // flip the toggle's current value
            val state = captured as ToggleHolder
            // A toggled value that isn't a Boolean makes this cast throw.
            val flipped =
                !(state.toggled.value as Boolean)
            state.toggled.value =
                flipped
            Unit
        }
        26 -> {
            // redraw the node
            NodeInvalidation.invalidateDraw(captured as DrawModifierNode)
            Unit
        }
        27 -> {
            // snap the bar's overlapped fraction to fully on or off
            val f = 0f
            val state =
                (captured as TopAppBarScrollBehavior?)?.state
            val limit = state?.heightOffsetLimit
            // A null behavior, null state, null limit or zero limit all give 0, which also keeps
            // the division below from dividing by zero.
            val fraction =
                if (state != null &&
                    limit != null &&
                    limit.floatValue !=
                    f
                ) {
                    val clamped =
                        Ranges.coerceIn(
                            limit.floatValue -
                                state.contentOffset.floatValue,
                            limit.floatValue,
                            f,
                        )
                    // The fraction is one minus the clamped offset's share of the limit: if
                    // clamped is a quarter of the limit, the result is 0.75.
                    1 - clamped / limit.floatValue
                } else {
                    0f
                }
            // Any fraction above 0.01 snaps to 1, so 0.75 returns 1f while 0.005 or 0 returns 0f.
            if (fraction > 0.01f) 1f else f
        }
        28 -> {
            // perform the request and report it handled
            (captured as FocusRequester).request()
            // The result is true whatever request does.
            true
        }
        else -> {
            // forward the fixed action code
            (captured as ActionTarget).perform(125)
        }
    }
}
