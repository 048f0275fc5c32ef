/*
 * Holds the four button listeners for the upgrade fragment, reading the fragment's manager and
 * viewModel at click time. Retry restarts the upgrade only when connected; skip and both continue
 * buttons leave for the main screen and then call cancelUpgradeWork.
 */
package com.cyralor.app.ui.offline.upgrade

import android.content.Context
import android.view.View
import android.widget.Toast
import app.offline3.ConnectionState

class UpgradeClickListener(
    private val fragment: UpgradeFragment,
) {
    val retryListener: View.OnClickListener = View.OnClickListener {
        // For any state other than CONNECTED, only a short toast is shown and the view model is
        // left untouched.
        if (fragment.manager.connectionState.value == ConnectionState.CONNECTED) fragment.viewModel.startUpgrade(fragment.requireContext())
        else Toast.makeText(fragment.requireContext(), 2131952142, Toast.LENGTH_SHORT).show()
    }

    val skipListener: View.OnClickListener = View.OnClickListener {
        // finishAndOpenMain is handed to resetDatabase as a callback rather than called directly,
        // so leaving the screen depends on resetDatabase invoking it.
        fragment.viewModel.resetDatabase { fragment.finishAndOpenMain() }
        cancelUpgradeWork(fragment.requireContext())
    }

    val continueListener: View.OnClickListener = View.OnClickListener {
        fragment.finishAndOpenMain()
        cancelUpgradeWork(fragment.requireContext())
    }

    val continueFailedListener: View.OnClickListener = View.OnClickListener {
        fragment.finishAndOpenMain()
        cancelUpgradeWork(fragment.requireContext())
    }

    private fun cancelUpgradeWork(context: Context) {
        v3.r_2.L(context).K("upgrade")
    }
}
