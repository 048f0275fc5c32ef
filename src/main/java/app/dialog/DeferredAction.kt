/*
 * Packs one of many small deferred operations into a single callable: kind selects the branch, and
 * target and payload are cast to whatever that branch expects, so a kind paired with the wrong
 * argument types fails with a ClassCastException only when invoke runs. Some branches act for
 * their side effect and return Unit; others compute a value such as a Boolean, a String, a Float,
 * a SheetState or a byte channel. SheetComposeContent builds one of these, keeps it remembered
 * across compositions and hands it on as a plain callback.
 */
package app.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import billing.Action2
import billing.IapState
import billing.PurchaseAction
import app.common2.AppUtils
import app.crypto.LazyKey
import app.folder.actions.AttributeAction
import app.host.HostActivity
import app.id.LegacyId
import app.items.ItemCallbacks
import app.links.SocialItem
import app.map.route.RouteLayerStyler
import app.navigation.ActionAdapter
import io.ktor.http.content.OutgoingContent.WriteChannelContent as ChannelContent
import profilestate.ProfileAction as ReviewAction
import app.search.ItemSelect
import app.map.layers.MapLayer
import app.map.layers.PreferenceAccessor
import app.map.layers.SettingsChangeListener
import app.trail.Announcement
import app.trail.RecentReview
import app.trail.ScoutRoute3
import app.trail.SearchEntity as SearchItem
import app.trail.TrailDetails
import app.trail.TrailGuide2
import folder.entities.Brush
import folder.entities.Builder
import folder.entities.Folder
import app.ui.common.FolderDraft
import folder.entities.ScoutRouteBuilder
import app.ui.content.FilterDefaults
import app.ui.content.FilterOptions
import app.load.ContentSlot as LoadStateSuccess
import app.ui2.ContentHolder
import io.ktor.http.Url as FolderUrl
import app.zoom.ZoomState
import app.zoom.ZoomStateHolder
import com.google.crypto.tink.internal.Serialization
import com.cyralor.app.ui.map.MapMode
import com.cyralor.app.ui.map.SetMapMode
import com.cyralor.app.ui.profile.ProfileViewModel
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeferredAction(
  val kind: Int,
  val target: Any?,
  val payload: Any?,
) : () -> Any? {
  /**
   * Fixes kind 25 and takes payload first, so the arguments arrive in the opposite order from the
   * primary constructor's target-then-payload order.
   */
  constructor(payload: MutableState<*>, target: MutableState<*>) : this(25, target, payload)

  /**
   * Dispatches on kind; any kind without its own branch calls target as a one-argument function
   * with payload.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> SheetState(target as SheetValue, (payload as State<(Function1<SheetValue, Boolean>)>).value)
    // Resets the filter to the default keys while keeping the specific part of the payload's
    // options.
    1 -> (target as (FilterOptions) -> Unit).invoke(FilterOptions(FilterDefaults.defaultKeys,
        specific = (payload as FilterOptions).specific))
    2 -> (target as ClipboardManager).setText(AnnotatedString(payload as String))
    3 -> {
      // Stores in the brush state a builder keyed by the loaded trail's id: ScoutRouteBuilder for
      // a ScoutRoute3, Builder for a TrailGuide2.
      val loaded = target as LoadStateSuccess
      val id = LegacyId((loaded.data as TrailDetails).id)
      (payload as MutableState<Brush?>).value =
          when (val item = loaded.data as TrailDetails) {
          is ScoutRoute3 -> ScoutRouteBuilder(id)
          is TrailGuide2 -> Builder(id)
        }
      Unit
    }
    4 -> (target as (SetMapMode) -> Unit).invoke(SetMapMode(payload as MapMode))
    5 -> (target as (List<*>) -> Unit).invoke(payload as List<*>)
    6 -> (target as ActionAdapter).invoke(AttributeAction(payload as (Any?) -> Unit))
    7 -> AppUtils.openUrl(target as Context, (payload as SocialItem).link)
    8 -> {
      val cache = target as LazyKey
      // The key is parsed only once; later calls see a non-null key and skip parsing.
      if (cache.key == null) {
        cache.key = cache.parse(payload as Serialization)
      }
      Unit
    }
    9 -> (target as PreferenceAccessor).preferences.unregisterOnSharedPreferenceChangeListener(payload
        as SettingsChangeListener)
    10 -> {
      val content = payload as ChannelContent
      // Starts a writer coroutine in GlobalScope on the given context and returns its channel at
      // once, while the content is written into it asynchronously.
      GlobalScope.writer(target as CoroutineContext) {
        content.writeTo(channel)
      }.channel
    }
    11 -> {
      val callbacks = payload as ItemCallbacks
      (target as CoroutineScope).launch {
        callbacks.refresh()
      }
      Unit
    }
    12 ->
        (payload as MutableState<FolderDraft>).value != (target as Folder).toDraft()
    13 -> (target as ActionAdapter).invoke(payload as Announcement)
    14 -> (target as ActionAdapter).invoke(payload as Announcement)
    15 -> (target as ActionAdapter).invoke(payload as RecentReview)
    16 -> (target as ProfileViewModel).handleAction(payload as ReviewAction)
    17 -> (target as ProfileViewModel).preferences.sharedPreferences
        .unregisterOnSharedPreferenceChangeListener(payload as SettingsChangeListener)
    18 -> (target as (ItemSelect) -> Unit).invoke(ItemSelect(payload as SearchItem))
    19 -> AppUtils.openUrl(target as Context, payload as String)
    20 -> {
      // A null activity makes this branch do nothing.
      val activity = target as HostActivity?
      if (activity != null) {
        (payload as (PurchaseAction) -> Unit).invoke(PurchaseAction(activity))
      }
      Unit
    }
    // error!! throws if the purchase state carries no error.
    21 -> (target as (Action2) -> Unit).invoke((payload as IapState).error!!.action)
    22 -> {
      // Path part of the URL: from the first '/' after the scheme up to the query or fragment
      var path = ""
      if (!(target as ArrayList<*>).isEmpty()) {
        val url = payload as FolderUrl
        val start = url.toString().indexOf('/', url.protocol.name.length + 3)
        if (start != -1) {
          val text = url.toString()
          val end = text.indexOfAny(charArrayOf('?', '#'), start)
          path = if (end == -1) text.substring(start) else text.substring(start, end)
        }
      }
      path
    }
    23 -> {
      val zoom = (target as ZoomStateHolder).state
      val itemSize = zoom.currentItem()?.size
      val index = zoom.currentItem()?.index
      val pending = zoom.pendingItem
      // previousItem takes the pending item before pending is cleared below, and elapsed is read
      // now so the restore coroutine uses the time of this call.
      if (index != null) {
        zoom.previousItem.value = pending.value
        val elapsed = zoom.elapsed()
        zoom.scope.launch {
          zoom.restore(elapsed)
        }
      }
      // These resets run whether or not there is a current item; size falls back to zero without
      // one, and the payload callback runs last.
      zoom.offset.value = Offset.Zero
      pending.value = null
      zoom.size.value = itemSize ?: IntSize.Zero
      val animator = zoom.animator
      animator.scope.launch {
        animator.reset()
      }
      zoom.dragStart.value = null
      zoom.dragEnd.value = null
      (payload as () -> Unit).invoke()
    }
    // True when target is the zoom state's pending item.
    24 -> target == (payload as ZoomState).pendingItem.value
    // Divides the provider's value by the stored value scaled down by 1000: with 500 and 2000 it
    // gives 500 / 2.0 = 250; a stored 0 yields infinity or NaN instead of throwing.
    25 -> (payload as MutableState<() -> Float>).value().toFloat() /
        ((target as MutableState<Float>).value / 1000.0f)
    26 -> (target as RouteLayerStyler).style(payload as MapLayer)
    27 -> (target as (String) -> Unit).invoke(payload as String)
    // The callback runs before the holder's content is cleared.
    28 -> {
        (target as () -> Unit).invoke()
        (payload as ContentHolder).setContent(null)
      }
    else -> (target as (Any?) -> Unit).invoke(payload)
  }

}
