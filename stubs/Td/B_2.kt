// Stands in for the minified Ktor name `Td.B_2`: HttpCallValidator's response check, b(validators, response)
// runs every response validator (io.ktor.client.plugins.ResponseValidator) on the response in order; a
// validator rejects the response by throwing.
package Td

import io.ktor.client.statement.HttpResponse

object B_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun b(validators: List<*>, response: HttpResponse) {
        for (validator in validators) {
            (validator as suspend (HttpResponse) -> Unit)(response)
        }
    }
}
