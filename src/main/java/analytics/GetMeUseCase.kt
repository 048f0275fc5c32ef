package analytics

import app.model2.MeResponse

/**
 * Loads the signed-in user's profile (null when it cannot be had) and brings the app's purchase state
 * and analytics identity up to date with it.
 */
interface GetMeUseCase {
    suspend operator fun invoke(): MeResponse?
}
