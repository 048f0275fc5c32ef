package handlers

import results.ResultPayload

/** Takes a result (such as an image load state) once it arrives. */
fun interface ResultHandler {
    suspend fun onResult(payload: ResultPayload)
}
