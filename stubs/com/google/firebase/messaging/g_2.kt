// Stands in for Firebase Messaging's EnhancedIntentService under the minified name (Firebase is not served):
// handleIntent.
package com.google.firebase.messaging

import android.content.Intent

abstract class g_2 {
    abstract fun handleIntent(intent: Intent)
}
