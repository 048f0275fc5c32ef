package network

import java.io.IOException

/** A server answer that is not a success, with its HTTP status [code]. */
class ApiException(@JvmField val code: Int, message: String? = null) : IOException(message)
