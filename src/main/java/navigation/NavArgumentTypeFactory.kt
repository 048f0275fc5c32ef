package navigation

import kotlinx.serialization.json.JsonBuilder

/** Json settings, chosen by kind (1: the sync API's Json, which skips fields the app does not know). */
class NavArgumentTypeFactory(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
