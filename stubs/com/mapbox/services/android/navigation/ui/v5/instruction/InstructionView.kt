// Stands in for maplibre-navigation-android UI's InstructionView (the turn banner view; the library is
// not served) with the members app/instruction/InstructionClickListener uses: G its NavigationViewModel
// (`app.click.ClickHandler`), K its sound button (`m` = toggleMute, the new muted state), B the
// instruction list, b()/d() = hideInstructionList/showInstructionList.
package com.mapbox.services.android.navigation.ui.v5.instruction

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.click.ClickHandler

class InstructionView(context: Context) : RelativeLayout(context) {
    @JvmField
    var G = ClickHandler()

    @JvmField
    var K = SoundButton(context)

    @JvmField
    var B: View = View(context).apply { visibility = GONE }

    fun b() {
        B.visibility = GONE
    }

    fun d() {
        B.visibility = VISIBLE
    }
}

/** The UI library's SoundButton: `m` (toggleMute) flips the muted state and returns it. */
class SoundButton(context: Context) : View(context) {
    private var muted = false

    fun m(): Boolean {
        muted = !muted
        return muted
    }
}
