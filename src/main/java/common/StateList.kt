package common

import android.content.Context
import app.common2.StateInfo
import com.cyralor.app.R
import org.json.JSONArray

/**
 * Reads the location picker's states from the bundled list (res/raw/states.json, an array of
 * {"id", "name"} objects), in file order.
 */
fun loadStates(context: Context): Array<StateInfo> {
    val text = context.resources.openRawResource(R.raw.states).bufferedReader().use { it.readText() }
    val array = JSONArray(text)
    return Array(array.length()) { index ->
        val item = array.getJSONObject(index)
        StateInfo(item.getInt("id"), item.getString("name"))
    }
}
