// Stands in for the minified compose-destinations name `ua.a_2` (NavHostAnimatedDestinationStyle): the
// nav host's default transitions, animation.TransitionSpec.
package ua

typealias a_2 = animation.TransitionSpec
