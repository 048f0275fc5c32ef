// Stands in for the minified compose-destinations name `ua.a_2` (NavHostAnimatedDestinationStyle): the
// nav host's default transitions, animation.TransitionSpec.
// Kept beside the sources (left out of the build and in the cluster) with animation.TransitionSpec; it moves
// back to stubs/ua when the cluster lands.
package ua

typealias a_2 = animation.TransitionSpec
