package A6

import com.cyralor.app.ui.offline.upgrade.OfflineUpgradeFragment

/**
 * The minified name A6.b: a Runnable whose kind picks the job. Kind 25 runs on the UI thread after the
 * offline upgrade is marked done (TaskFunction kind 12) and closes the upgrade screen's activity, as
 * UpgradeFragment.finishAndOpenMain does; MainActivity is opened by the finished observer.
 */
class b(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (target as OfflineUpgradeFragment).activity?.finish()
        }
    }
}
