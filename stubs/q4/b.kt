// Stands in for the minified name `q4.b` as app/folder/store/CompatHelper.kt implements it: Lottie's keyframe
// animation wrapper (BaseKeyframeAnimation.KeyframesWrapper, private in Lottie, which is not served): f =
// getEndProgress, g = isValueChanged, h = getStartDelayProgress, i = getCurrentKeyframe, j = isCachedValueEnabled.
package q4

interface b {
    fun f(): Float

    fun g(value: Float): Boolean

    fun h(): Float

    fun i(): A4.a_2

    fun isEmpty(): Boolean

    fun j(value: Float): Boolean
}
