// Stands in for the made-up name `authlog.AuthLogger`: AppAuth's internal Logger (getInstance), handing on.
package authlog

import net.openid.appauth.internal.Logger

object AuthLogger {
    fun getInstance(): Logger = Logger.getInstance()
}
