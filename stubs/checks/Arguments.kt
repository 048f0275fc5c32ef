// Stands in for the made-up name `checks.Arguments`: AppAuth's Preconditions.checkArgument (message first here).
package checks

import net.openid.appauth.Preconditions

object Arguments {
    fun check(message: String, condition: Boolean) = Preconditions.checkArgument(condition, message)
}
