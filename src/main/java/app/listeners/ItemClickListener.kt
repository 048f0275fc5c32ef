package app.listeners

import android.view.View
import android.widget.Toast
import app.common2.AppUtils
import app.offline.adapter.ContentAdapter
import app.offline.adapter.canDownload
import app.trail.MyGarageItem
import app.trail.OfflineArea
import com.cyralor.app.R
import com.cyralor.app.ui.offline.OfflineAreasFragment

/**
 * A row's tap. Kind 1: an offline area not downloaded yet ([owner] the areas fragment): members
 * download it with its basemap (others are sent to the paywall); kind 2: a garage vehicle ([owner]
 * the garage adapter, whose `areas` slot holds the garage view's item callback).
 */
class ItemClickListener(
  private val kind: Int,
  private val owner: Any?,
  private val item: Any,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (kind) {
      1 -> {
        val fragment = owner as OfflineAreasFragment? ?: return
        val area = item as OfflineArea
        if (!fragment.viewModel.prefs.hasActiveSubscription) {
          AppUtils.openIapActivityWithDefault(fragment.requireContext(), null, 2)
        } else if (fragment.adapter.hasMixedStatus()) {
          Toast.makeText(fragment.requireContext(), R.string.toast_waiting, Toast.LENGTH_SHORT).show()
        } else if (fragment.canDownload) {
          fragment.viewModel.enqueueAreaDownload(fragment.requireContext(), area, false)
        } else {
          Toast.makeText(fragment.requireContext(), R.string.toast_error, Toast.LENGTH_SHORT).show()
        }
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        ((owner as ContentAdapter).areas as Any as (MyGarageItem) -> Unit)(item as MyGarageItem)
      }
    }
  }
}
