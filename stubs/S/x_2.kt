// Stands in for the minified Compose foundation-layout name `S.x_2`: BoxWithConstraints' scope
// (BoxWithConstraintsScope; its implementation, BoxWithConstraintsScopeImpl(density, constraints), is private
// to the library and built reflectively).
package S

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density

typealias x_2 = BoxWithConstraintsScope

fun x_2(density: Density, constraints: Long): BoxWithConstraintsScope {
    val impl = Class.forName("androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl")
    val constructor = impl.getDeclaredConstructor(Density::class.java, java.lang.Long.TYPE)
    constructor.isAccessible = true
    return constructor.newInstance(density, constraints) as BoxWithConstraintsScope
}
