// Stands in for the made-up name `app.common.ParameterBuilders`: ktor-http's ParametersBuilder() (`newBuilder`).
package app.common

import io.ktor.http.ParametersBuilder

object ParameterBuilders {
    @JvmStatic
    fun newBuilder(): ParametersBuilder = ParametersBuilder()
}
