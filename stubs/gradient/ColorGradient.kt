// Stands in for Lottie's GradientColor (Lottie is not served) under the made-up name `gradient.ColorGradient`.
package gradient

class ColorGradient(@JvmField val positions: FloatArray, @JvmField val colors: IntArray)
