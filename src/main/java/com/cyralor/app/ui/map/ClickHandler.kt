/*
 * Handles a dialog button press in one of two ways chosen by kind. Kind 0 opens a waypoint in
 * Google Maps, and any other kind removes an offline area through OfflineAreasFragment's
 * viewModel. payload and argument are cast differently for each kind, so a mismatched pairing
 * throws ClassCastException.
 */
package com.cyralor.app.ui.map

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.cyralor.app.ui.offline.OfflineAreasFragment
import app.trail.OfflineArea
import app.trail.Waypoint

class ClickHandler(
    val kind: Int,
    val payload: Any?,
    val argument: Any?
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val wp = payload as List<Waypoint>
                // Button index 0 picks the first waypoint and any other index picks the last; an
                // empty list throws.
                val selectedWaypoint = if (i == 0) wp.first() else wp.last()
                // For lat 47.5 and lng 8.2 this builds geo:0,0?q=47.5,8.2(Waypoint)&z=10.
                val uri = "geo:0,0?q=" + selectedWaypoint.lat + "," +
                    selectedWaypoint.lng + "(Waypoint)&z=10"
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(uri)
                )
                intent.setPackage("com.google.android.apps.maps")
                val fragment = argument as MapFragment
                // If no activity resolves the intent, the press does nothing.
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }
            else -> {
                val fragment = payload as OfflineAreasFragment
                val context = fragment.requireContext()
                v3.r_2.L(context).K("offline")
                fragment.viewModel.cancelDownload()
                // cancelDownload runs before deleteArea, and the area comes from the second
                // element of the Pair.
                fragment.viewModel.deleteArea(
                    (argument as Pair<*, *>).second as OfflineArea
                )
            }
        }
    }
}
