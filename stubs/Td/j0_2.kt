// Stands in for the minified Ktor name `Td.j0_2`: the file facade of io.ktor.client.plugins' UserAgent.kt;
// b_2 = the UserAgent plugin.
package Td

import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientPlugin

object j0_2 {
    @JvmField
    val b_2: ClientPlugin<UserAgentConfig> = io.ktor.client.plugins.UserAgent
}
