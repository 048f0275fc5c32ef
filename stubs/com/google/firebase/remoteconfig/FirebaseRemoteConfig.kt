// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig and the
// Firebase.remoteConfig extension); its server can't be had here. Values live in memory; a key
// never set reads as Remote Config's static default (false, 0.0).
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

class FirebaseRemoteConfig internal constructor() {
    private val values: MutableMap<String, String> = LinkedHashMap()

    fun getBoolean(key: String): Boolean =
        values[key]?.let { it.equals("true", true) || it == "1" } ?: false

    fun getDouble(key: String): Double = values[key]?.toDoubleOrNull() ?: 0.0

    internal companion object {
        val instance = FirebaseRemoteConfig()
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance
