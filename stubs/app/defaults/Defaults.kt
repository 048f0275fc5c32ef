// Stands in for the made-up name app.defaults.Defaults: the template MultiPurposeHolder kind 27 copies (an
// empty flag set and ten zero values).
package app.defaults

import app.core.MultiPurposeHolder
import app.support.FlagSet

object Defaults {
    @JvmField
    val template = MultiPurposeHolder(27, FlagSet(HashSet()), LongArray(10), false)
}
