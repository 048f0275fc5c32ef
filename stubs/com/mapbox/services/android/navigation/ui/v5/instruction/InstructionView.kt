// Stands in for maplibre-navigation-android UI's InstructionView (the turn banner view; the library is not served)
// with the members app/instruction's InstructionClickListener and InstructionBinder use: G its NavigationViewModel
// (`app.click.ClickHandler`), K its sound button (`m` = toggleMute, the new muted state), B the instruction list,
// b()/d() = hideInstructionList/showInstructionList; a/e the upcoming and sub maneuver views, b the step distance
// text, c/d the primary and secondary texts, f the sub step text, i the alert view, s the reroute layout, u the turn
// lanes (y their adapter, app.adapter.ModeAdapter), v the sub step layout, x the instruction list's RecyclerView
// (C its adapter, guidance.LaneState), A the banner text layout, D/E the reroute slide up/down animations, F the
// current step, J isRerouting; static a(TextView, BannerText) = createInstructionLoader, c() = isLandscape.
package com.mapbox.services.android.navigation.ui.v5.instruction

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ModeAdapter
import app.click.ClickHandler
import app.core.ImageRenderer
import app.instruction.BannerProvider
import com.mapbox.services.android.navigation.v5.models.BannerText
import com.mapbox.services.android.navigation.v5.models.LegStep
import guidance.LaneState

class InstructionView(context: Context) : RelativeLayout(context) {
    @JvmField var G = ClickHandler()
    @JvmField var K = SoundButton(context)
    @JvmField var B: View = View(context).apply { visibility = GONE }
    @JvmField val a = ManeuverView(context)
    @JvmField val b = TextView(context)
    @JvmField val c = TextView(context)
    @JvmField val d = TextView(context).apply { visibility = GONE }
    @JvmField val e = ManeuverView(context)
    @JvmField val f = TextView(context)
    @JvmField val i = NavigationAlertView(context).apply { visibility = INVISIBLE }
    @JvmField val s: View = View(context).apply { visibility = INVISIBLE }
    @JvmField val y = ModeAdapter().apply { items = ArrayList<Any>() }
    @JvmField val u: View = RecyclerView(context).apply { adapter = this@InstructionView.y; visibility = GONE }
    @JvmField val v: View = LinearLayout(context).apply { visibility = GONE }
    @JvmField val C = LaneState()
    @JvmField val x = RecyclerView(context).apply { adapter = C }
    @JvmField val A: View = LinearLayout(context).apply { layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
    @JvmField val D: Animation = slide(0f, -1f)
    @JvmField val E: Animation = slide(-1f, 0f)
    @JvmField var F: LegStep? = null
    @JvmField var J = false

    init {
        BannerProvider.getInstance().initialize(context)
    }

    fun b() {
        B.visibility = GONE
    }

    fun d() {
        B.visibility = VISIBLE
    }

    fun c(): Boolean = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    companion object {
        @JvmStatic
        fun a(textView: TextView, bannerText: BannerText?): ImageRenderer? =
            if (bannerText != null && !bannerText.b.isNullOrEmpty()) ImageRenderer(textView, bannerText) else null

        private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        )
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

/** The UI library's ManeuverView: `a` = setManeuverTypeAndModifier; the roundabout angle and driving side. */
class ManeuverView(context: Context) : View(context) {
    var maneuverType: String? = null
        private set

    var maneuverModifier: String? = null
        private set

    var roundaboutAngle = 0f

    var drivingSide: String? = null

    fun a(type: String?, modifier: String?) {
        maneuverType = type
        maneuverModifier = modifier
        invalidate()
    }
}
