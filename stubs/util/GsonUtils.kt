// Gson's adapter look-up under the renamer's name (util.GsonUtils): hands on to the served Gson.
package util

import com.google.gson.Gson
import com.google.gson.TypeAdapter

object GsonUtils {
    @JvmStatic
    fun <T> getAdapter(gson: Gson, type: Class<T>): TypeAdapter<T> = gson.getAdapter(type)
}
