/*
 * Suspends while the brush's progress animates to 1f under its animationSpec.
 */
package shimmer

suspend fun ShimmerBrush.animateShimmer() {
    progress.animateTo(1f, animationSpec)
}
