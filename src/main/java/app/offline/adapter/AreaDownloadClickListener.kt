/*
 * Handles a tap on an area row. With no fragment, the tap only hides the row's download hint.
 * Otherwise it shows a waiting toast while the adapter's area statuses disagree, queues the area's
 * download if the fragment allows it, or else shows an error toast.
 */
package app.offline.adapter

import android.view.View
import android.widget.Toast
import app.trail.OfflineArea
import com.cyralor.app.R
import com.cyralor.app.ui.offline.OfflineAreasFragment

internal class AreaDownloadClickListener(
  private val fragment: OfflineAreasFragment?,
  private val area: OfflineArea,
  private val holder: AreaViewHolder) : View.OnClickListener {

  override fun onClick(view: View?) {
    fragment?.let {
      if (it.adapter.hasMixedStatus()) {
        Toast.makeText(it.requireContext(), R.string.toast_waiting, Toast.LENGTH_SHORT).show()
      } else {
        if (it.canDownload) {
          it.viewModel.enqueueAreaDownload(
            it.requireContext(),
            area,
            true
          )
        } else {
          Toast.makeText(it.requireContext(), R.string.toast_error, Toast.LENGTH_SHORT).show()
        }
      }
    }
    // The hint is hidden on every path, even when a toast was shown instead of a download.
    holder.actionText.visibility = View.GONE
  }
}
