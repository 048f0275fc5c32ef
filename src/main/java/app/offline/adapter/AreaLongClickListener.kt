/*
 * Handles a long press on an area row by opening a confirmation dialog. A fully progressed area
 * gets the delete prompt, with OfflineClickListener code 1. Any other area gets the cancel prompt,
 * with code 2. The press counts as consumed even when the fragment is null and no dialog appears.
 */
package app.offline.adapter

import android.view.View
import dialogs.Dialogs.showConfirmation as showConfirmDialog
import app.trail.OfflineArea
import com.cyralor.app.R
import com.cyralor.app.ui.offline.OfflineAreasFragment
import com.cyralor.app.ui.offline.OfflineClickListener

class AreaLongClickListener(
  private val fragment: OfflineAreasFragment?,
  private val area: OfflineArea) : View.OnLongClickListener {

  override fun onLongClick(view: View?): Boolean {
    fragment?.let {
      if (area.isProgressComplete) {
        showConfirmDialog(
          R.string.map_delete_title,
          R.string.map_delete_body,
          it.requireActivity(),
          0,
          OfflineClickListener(it, area, 1),
          null,
          56
        )
      } else {
        showConfirmDialog(
          R.string.map_cancel_title,
          R.string.map_cancel_body,
          it.requireActivity(),
          0,
          OfflineClickListener(it, area, 2),
          null,
          56
        )
      }
    }
    return true
  }
}
