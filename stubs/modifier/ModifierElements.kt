// Stands in for the made-up name `modifier.ModifierElements`: `attach(modifier, inspectorInfo, element)` =
// modifier.then(element) (the inspector info is for tooling only).
package modifier

import androidx.compose.ui.Modifier

object ModifierElements {
    @JvmStatic
    fun attach(modifier: Modifier, inspectorInfo: Any?, element: Modifier): Modifier = modifier.then(element)
}
