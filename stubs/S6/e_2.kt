// Stands in for the minified static class `S6.e_2`: the kotlin.uuid.Uuid factory functions, as the calls
// use them: C(text) = Uuid.parse(text), D() = Uuid.random().
package S6

import kotlin.uuid.Uuid

object e_2 {
    @JvmStatic
    fun C(text: String): Uuid = Uuid.parse(text)

    @JvmStatic
    fun D(): Uuid = Uuid.random()
}
