// Stands in for Compose's VectorizedDurationBasedAnimationSpec under the made-up name `motion.TimedSpec`, with its
// members under the renamer's names (valueAt = getValueFromNanos, velocityAt = getVelocityFromNanos); the served
// interface's AnimationVector is sealed, so its vector is `motion.ValueVector`.
package motion

abstract class ValueVector

interface TimedSpec {
    val delayMillis: Int
    val durationMillis: Int

    fun valueAt(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector

    fun velocityAt(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
}
