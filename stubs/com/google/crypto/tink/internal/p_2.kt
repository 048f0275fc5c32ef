// Stands in for the minified name com.google.crypto.tink.internal.p_2 as MultiPurposeHolder reads it:
// Firebase Auth's reCAPTCHA helper state (a lock, the tasks clients by tenant, the config, the app).
package com.google.crypto.tink.internal

class p_2(@JvmField val d: Any?) {
    @JvmField
    val a = Any()

    @JvmField
    var b_2: Any? = HashMap<String, Any?>()

    @JvmField
    var c: Any? = null
}
