/*
 * Logs car connection updates at debug level under the AutoReceiver tag; any other or null intent
 * action is ignored.
 */
package com.cyralor.app.ui.welcome

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLog

class AutoConnectionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "com.google.android.gms.car.CAR_CONNECTION_UPDATED" -> {
                // A missing connected extra reads as false, so it is logged as disconnected.
                val connected = intent.getBooleanExtra("connected", false)

                AppLog
                    .logger
                    .tag("AutoReceiver")
                    .debug("Android Auto is ${if (connected) "connected" else "disconnected"}")
            }
        }
    }
}
