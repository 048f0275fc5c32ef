package com.cyralor.app.ui.offline

import android.content.DialogInterface
import androidx.work.WorkManager
import app.trail.OfflineArea

/**
 * The confirm button of an area's long-press dialog: kind 1 deletes a downloaded area, kind 2 cancels
 * an unfinished download. Either way the offline work stops and the area's stored data goes, so its
 * row returns to not downloaded.
 */
class OfflineClickListener(
    private val fragment: OfflineAreasFragment,
    private val area: OfflineArea,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        WorkManager.getInstance(fragment.requireContext()).cancelAllWorkByTag("offline")
        fragment.viewModel.markAreaPending(area)
    }
}
