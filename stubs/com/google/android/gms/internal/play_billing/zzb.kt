// Stands in for the Play Billing library's internal helper `com.google.android.gms.internal.play_billing.zzb`
// (the billing library is not served here): `zzk(tag, message)` logs a warning, `zzb(bundle, tag)` is the
// bundle's response code (0 = OK when absent) and `zzg(bundle, tag)` its debug message ("" when absent).
package com.google.android.gms.internal.play_billing

import android.os.Bundle
import android.util.Log

object zzb {
    @JvmStatic
    fun zzk(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun zzb(bundle: Bundle?, tag: String): Int {
        val code = bundle?.get("RESPONSE_CODE") ?: return 6
        return when (code) {
            is Int -> code
            is Long -> code.toInt()
            else -> {
                zzk(tag, "Unexpected type for bundle response code: ${code.javaClass.name}")
                6
            }
        }
    }

    @JvmStatic
    fun zzg(bundle: Bundle?, tag: String): String {
        val message = bundle?.get("DEBUG_MESSAGE") ?: return ""
        return message as? String ?: run {
            zzk(tag, "Unexpected type for debug message: ${message.javaClass.name}")
            ""
        }
    }

    @JvmStatic
    fun zzl(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }
}
