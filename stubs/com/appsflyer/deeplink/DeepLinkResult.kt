// Stand-in for AppsFlyer's com.appsflyer.deeplink.DeepLinkResult (attribution SDK, not served here): the
// result of a deep link look-up; only its Status constants are named (DeepLinkStatusMapping).
package com.appsflyer.deeplink

class DeepLinkResult(val status: Status) {
    enum class Status {
        FOUND,
        NOT_FOUND,
        ERROR,
    }
}
