// Stands in for the minified Compose text lambda `D0.e_2` (kind 1): one font variation setting as
// Paint.setFontVariationSettings reads it, "'axis' value", the value at the given density.
package D0

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

class e_2(private val density: Density, private val kind: Int) : (FontVariation.Setting) -> CharSequence {
    override fun invoke(setting: FontVariation.Setting): CharSequence = "'${setting.axisName}' ${setting.toVariationValue(density)}"
}
