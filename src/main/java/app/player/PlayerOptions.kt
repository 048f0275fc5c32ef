/*
 * Wraps a JSONObject of player options, and prints as that JSON. DEFAULT is built from an
 * ObjectBridge's delegate after putIntParam(1, "controls").
 */
package app.player

import com.cyralor.app.ui.auth2.ObjectBridge
import org.json.JSONObject

class PlayerOptions(val playerOptions: JSONObject) {

    companion object {
        val DEFAULT = PlayerOptions(
            with(ObjectBridge(2, false)) {
                putIntParam(1, "controls")
                delegate
            }
        )
    }

    override fun toString(): String = playerOptions.toString()
}
