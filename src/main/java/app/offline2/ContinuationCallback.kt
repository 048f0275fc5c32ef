/*
 * Turns callback-style OkHttp and Retrofit calls into a suspended coroutine by resuming the held
 * continuation from whichever callback fires. OkHttp responses resume with the raw Response, and
 * IO failures resume with the exception. Retrofit responses resume with the body, or with an
 * exception when the status fails or the body is null.
 */
package app.offline2

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import retrofit2.HttpException
import retrofit2.Invocation
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback: Callback, retrofit2.Callback<Any?>
{
	private val continuation: CancellableContinuation<Any?>

	constructor(continuation: CancellableContinuation<Any?>): super() { this.continuation = continuation }
	override fun onResponse(call: Call, response: Response) { continuation.resume(response) }
	override fun onFailure(call: Call, e: IOException)
	{
		// A cancelled continuation is left alone, so the IO error is not delivered to it.
		if (continuation.isCancelled) return
		continuation.resumeWithException(e)
	}

	override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
		continuation.resumeWithException(t)
	}
	override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
		// isSuccessful means a code in 200..299, so for example a 404 resumes with an
		// HttpException instead of a body.
		if (!response.raw().isSuccessful) {
			continuation.resumeWithException(HttpException(response))
			return
		}
		if (response.body() == null) {
			val request = call.request()
			// Retrofit tags each request built from a service interface with its Invocation, which
			// names the service and method for the error message.
			val invocation = request.tag(Invocation::class.java)!!
			val e = KotlinNullPointerException("Response from ${invocation.service().name}.${invocation.method().name} was null but response body type was declared as non-null")
			continuation.resumeWithException(e)
			return
		}
		continuation.resume(response.body())
	}
}
