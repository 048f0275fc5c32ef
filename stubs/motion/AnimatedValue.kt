// Stands in for the made-up name `motion.AnimatedValue`: Compose animation-core's Animatable of an Offset.
package motion

typealias AnimatedValue = androidx.compose.animation.core.Animatable<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D>
