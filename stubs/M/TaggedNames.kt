// Stand-ins for Compose animation-core names (used by app/bridge/TaggedWrapper.kt): m_2 =
// DecayAnimationSpec<Float>; u_2 = one arc of the (internal) ArcSpline: mode, start/end time,
// start and end point.
package M

typealias m_2 = androidx.compose.animation.core.DecayAnimationSpec<Float>

class u_2(
    @JvmField val mode: Int,
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)
