package com.cyralor.app.ui.offline

import android.content.DialogInterface
import app.trail.OfflineArea
import com.cyralor.app.ui.map.ClickHandler

/**
 * The confirm button of an area's long-press dialog (kind 1 deletes a downloaded area, kind 2 cancels
 * an unfinished download): ClickHandler's offline kind, which takes the fragment and a pair whose
 * second is the area. Either way the offline work stops and the area's data and regions go.
 */
fun OfflineClickListener(fragment: OfflineAreasFragment, area: OfflineArea, kind: Int): DialogInterface.OnClickListener =
    ClickHandler(kind, fragment, Pair(kind, area))
