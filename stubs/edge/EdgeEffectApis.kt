// Stands in for AndroidX Core's EdgeEffectCompat.Api31Impl / Api21Impl (not public): the stretch
// distance calls of android.widget.EdgeEffect.
package edge

import android.os.Build
import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
object EdgeEffectApi31 {
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = effect.distance

    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)
}

object EdgeEffectApi21 {
    @JvmStatic
    fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float) {
        effect.onPull(deltaDistance, displacement)
    }
}
