// Stands in for the Facebook SDK's codeless event bindings (com.facebook.appevents.codeless.internal
// EventBinding, PathComponent, ParameterComponent): the parsed form of a server-sent binding.
package eventbinding

import org.json.JSONObject

enum class BindingMethod { MANUAL, INFERENCE }

enum class EventType { CLICK, SELECTED, TEXT_CHANGED }

class PathComponent(component: JSONObject) {
    val className: String = component.getString("class_name")
    val index: Int = component.optInt("index", -1)
    val id: Int = component.optInt("id")
    val text: String = component.optString("text")
    val tag: String = component.optString("tag")
    val description: String = component.optString("description")
    val hint: String = component.optString("hint")
    val matchBitmask: Int = component.optInt("match_bitmask")
}

class ParameterComponent(component: JSONObject) {
    val name: String = component.getString("name")
    val value: String = component.optString("value")
    val path: List<PathComponent> = buildList {
        val jsonPathArray = component.optJSONArray("path")
        if (jsonPathArray != null) {
            for (i in 0 until jsonPathArray.length()) {
                add(PathComponent(jsonPathArray.getJSONObject(i)))
            }
        }
    }
    val pathType: String = component.optString("path_type", "absolute")
}

class EventBinding(
    val eventName: String,
    val method: BindingMethod,
    val type: EventType,
    val appVersion: String,
    val viewPath: List<PathComponent>,
    val viewParameters: List<ParameterComponent>,
    val componentId: String,
    val pathType: String,
    val activityName: String,
)
