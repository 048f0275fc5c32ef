// Stands in for the made-up name `groups.GroupSteps`: `nextGroupValue(key, composer, isNode)` is
// ComposerGroups.restartReplaceGroup (end the current group, start the next, give its remembered slot).
package groups

import androidx.compose.runtime.Composer

object GroupSteps {
    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, isNode: Boolean): Any? =
        ComposerGroups.restartReplaceGroup(key, composer, isNode)
}
