// The made-up name app.alpha.ContentAlpha (app/dialog's CollapseLambda hands it to the sheet's resize
// animations): taken as Compose's Animatable of a float, the sheet content's alpha (a guess: no member of it
// is called in the tree).
package app.alpha

import androidx.compose.animation.core.AnimationVector1D

typealias ContentAlpha = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>
