// Stands in for the made-up name `app.format.StringFormat` (app/ui2/ModeSwitchLambda.kt): `nextGroupValue(key,
// composer, isNode)` is groups.GroupSteps' (the next replace group's remembered value).
package app.format

import androidx.compose.runtime.Composer

object StringFormat {
    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, isNode: Boolean): Any? = groups.GroupSteps.nextGroupValue(key, composer, isNode)
}
