// Stand-ins for the navigation UI's banner component tree under made-up names (app.voice): a component
// filter (StepFilter, BannerComponentNode's type check) and the node built for a component (InstructionSpan).
package app.voice

import com.mapbox.services.android.navigation.v5.models.b

fun interface StepFilter {
    fun matches(component: b): Boolean
}

class InstructionSpan(@JvmField val component: b, @JvmField val index: Int, @JvmField val startIndex: Int, @JvmField val modifier: String?)
