// Stands in for the made-up name `groups.ComposerGroups`: the composer's end of the current replace group
// directly followed by the start of the next one (`restartReplaceGroup(key, composer, isNode)`), giving the
// new group's remembered slot (rememberedValue()).
package groups

import androidx.compose.runtime.Composer
import runtime.end

object ComposerGroups {
    @JvmStatic
    fun restartReplaceGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
