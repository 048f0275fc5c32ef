/*
 * Emits true only when the email-exists check answers HTTP 200.
 */
package app.billing

import kotlinx.coroutines.flow.flow

fun TrailRepository.checkStatusFlow(
    emailAddress: String
) = flow {
    val response = apiService.checkEmailExists(
        email = emailAddress
    )

    emit(response.code() == 200)
}
