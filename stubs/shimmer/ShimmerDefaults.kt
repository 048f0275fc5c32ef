// Stands in for the shimmer library's default theme under the made-up name `shimmer.ShimmerDefaults`
// (the tree keeps a copy of compose-shimmer under `shimmer`, without its defaults): the served library's
// defaultShimmerTheme, whose fields the caller copies into the tree's ShimmerTheme.
package shimmer

object ShimmerDefaults {
    @JvmField
    val defaultTheme: com.valentinilk.shimmer.ShimmerTheme = com.valentinilk.shimmer.defaultShimmerTheme
}
