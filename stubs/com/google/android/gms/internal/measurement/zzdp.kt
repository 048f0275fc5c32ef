// Stands in for Firebase measurement's minified event handler proxy (IEventHandlerProxy, zzdp): the remote
// interceptor the dynamite service hands events to. Not served; no measurement service here.
package com.google.android.gms.internal.measurement

import android.os.Bundle

interface zzdp {
    fun zza(origin: String, name: String, params: Bundle?, timestamp: Long)
}
