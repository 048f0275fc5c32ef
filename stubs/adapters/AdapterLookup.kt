// Gson's adapter look-up under the renamer's name (adapters.AdapterLookup): the same look-up as util.GsonUtils.
package adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter

object AdapterLookup {
    @JvmStatic
    fun <T> getAdapter(gson: Gson, type: Class<T>): TypeAdapter<T> = util.GsonUtils.getAdapter(gson, type)
}
