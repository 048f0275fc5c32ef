// Stands in for the minified Koin name `Vf.a_2`: org.koin.ext's KClass helpers; `a` = getFullName.
package Vf

import org.koin.ext.getFullName
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun a(kClass: KClass<*>): String = kClass.getFullName()
}
