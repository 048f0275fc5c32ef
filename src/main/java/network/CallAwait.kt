package network

import app.serial.AbstractValueEncoder
import okhttp3.Call
import okhttp3.Response

/** Runs the call without blocking and resumes with its response (the ranged pack download's await). */
suspend fun Call.awaitCall(): Response = AbstractValueEncoder.await(this)
