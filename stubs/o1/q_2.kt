// Stands in for the minified Compose name `o1.q_2` (`d`): the step compiled code takes between two remembered
// values: end the open replace group (or node), start the next one under `key`, and read its remembered value.
package o1

import androidx.compose.runtime.Composer

object q_2 {
    @JvmStatic
    fun d(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
