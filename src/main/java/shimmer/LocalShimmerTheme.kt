package shimmer

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The shimmer theme the app's theme provides (ComposableLambdaAdapter kind 2); by default the library's
 * default theme.
 */
val LocalShimmerTheme = staticCompositionLocalOf {
    val defaults = ShimmerDefaults.defaultTheme
    ShimmerTheme(
        defaults.animationSpec, defaults.blendMode, defaults.rotation, defaults.shaderColors,
        defaults.shaderColorStops, defaults.shimmerWidth,
    )
}
