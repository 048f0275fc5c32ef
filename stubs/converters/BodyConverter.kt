// Stands in for the made-up `converters` names: `BodyConverter` is Retrofit's Converter of a ResponseBody
// (convert, as the merged TaggedHelper names it readJsonBody: Gson's response body converter), `TaggedValue`
// androidx.browser's CustomTabColorSchemeParams.Builder (not served; see tabs.TabIntent), `value` the toolbar
// colour it holds, unset.
package converters

import okhttp3.ResponseBody
import retrofit2.Converter

interface BodyConverter : Converter<ResponseBody, Any> {
    fun readJsonBody(value: Any?): Any?

    override fun convert(value: ResponseBody): Any? = readJsonBody(value)
}

class TaggedValue(private val kind: Int) {
    @JvmField
    var value: Any? = null
}
