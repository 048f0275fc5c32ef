// Stands in for the made-up name `navigation.NavigatorNames`: navigation-common's
// NavigatorProvider.getNameForNavigator (internal there): the name a navigator class gives in its
// @Navigator.Name annotation.
package navigation

import androidx.navigation.Navigator

object NavigatorNames {
    @JvmStatic
    fun nameOf(navigatorClass: Class<*>): String {
        val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
        val name = annotation?.value
        require(!name.isNullOrEmpty()) {
            "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
        }
        return name
    }
}
