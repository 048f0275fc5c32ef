// Stands in for the minified Ktor logging name `Xd.f_2`: io.ktor.client.plugins.logging.LoggedContent, the
// request body the Logging plugin sends on after copying it to its log (its original content's headers,
// the bytes read from channel).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Xd

import io.ktor.client.plugins.logging.LoggedContent
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel

fun f_2(original: OutgoingContent, channel: ByteReadChannel): OutgoingContent = LoggedContent(original, channel)
