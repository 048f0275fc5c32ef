package app.offline.adapter

import android.view.View
import app.trail.OfflineArea
import com.cyralor.app.ui.offline.OfflineAreasFragment

/** A section header of the offline areas list, showing the string [labelRes]. */
data class HeaderItem(val labelRes: Int) : ContentItem

/** The placeholder row of a section without areas (item_placeholder). */
object SuspendAction : ContentItem

/** The click of a row that does nothing on a tap (ContentAdapter then makes it not clickable). */
class ListDividers : View.OnClickListener {
  override fun onClick(view: View?) = Unit
}

/** The long click of a row that offers nothing (ContentAdapter then makes it not long-clickable). */
class AuthNavigator : View.OnLongClickListener {
  override fun onLongClick(view: View?): Boolean = false
}

/** Whether the area's download is complete, as the rows read it (OfflineArea.isProgressComplete()). */
val OfflineArea.isProgressComplete: Boolean get() = isProgressComplete()

/** Whether the area has a download, finished or running (OfflineArea.isProgressValid()). */
val OfflineArea.isProgressValid: Boolean get() = isProgressValid()

/** Whether a download can start now: the device is online (the fragment's network monitor). */
val OfflineAreasFragment.canDownload: Boolean get() = settings.isConnected
