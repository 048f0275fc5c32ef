// Stands in for the car app library's RemoteUtils (served) under minified names: `a_2` = a host call (its
// dispatch as `a` in stubs/app/compat/android/DispatchRunnableMembers.kt), `g_2` = the responses to the host (h =
// sendSuccessResponseToHost, g = sendFailureResponseToHost).
package androidx.car.app.utils

import androidx.car.app.IOnDoneCallback

typealias a_2 = RemoteUtils.HostCall

object g_2 {
    @JvmStatic
    fun h(callback: IOnDoneCallback, callName: String, response: Any?) =
        RemoteUtils.sendSuccessResponseToHost(callback, callName, response)

    @JvmStatic
    fun g(callback: IOnDoneCallback, callName: String, e: Throwable) =
        RemoteUtils.sendFailureResponseToHost(callback, callName, e)
}
