/*
 * Copies each rect the element's state emits into area.localRect; never returns normally.
 */
package shimmer

suspend fun ShimmerElement.collectShimmerArea(area: ShimmerArea) {
    state.collect { area.localRect = it }
}
