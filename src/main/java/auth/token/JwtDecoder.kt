/*
 * Takes the second dot-separated JWT segment, base64url-decodes it with padding optional, and
 * parses that JSON text into a UserUuid.
 */
package auth.token

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import pf.a_2
import uf.d_2

object JwtDecoder {
    @OptIn(ExperimentalEncodingApi::class)
    fun decodePayload(jwt: String,json: d_2): UserUuid {
        // A token with no dot throws IndexOutOfBoundsException here.
        val payload = jwt.split(".")[1]
        val decoded = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL).decode(payload)
        val jsonPayload = decoded.decodeToString()
        return json.b(jsonPayload, serializer())
    }

    fun serializer(): a_2<UserUuid> = UserUuidSerializer
}
