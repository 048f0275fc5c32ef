/*
 * Provides one shared log tag built from this object's class name.
 */
package app.logging

object LogHelper {
    val TAG = LogHelper::class.java.simpleName + "Fledge: "
}
