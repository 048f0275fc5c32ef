// Stands in for the minified merged static class `Oc.v_2`. Member here: `d0` = Koin's
// org.koin.dsl.module(createdAtStart = false, moduleDeclaration).
package Oc

import org.koin.core.module.Module
import org.koin.dsl.module

object v_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d0(moduleDeclaration: Function1<*, *>): Module =
        module(createdAtStart = false) { (moduleDeclaration as Function1<Module, Any?>).invoke(this) }
}
