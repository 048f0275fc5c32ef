/*
 * Wraps an h_2 body whose length is unknown, reporting only its optional content type.
 */
package content

import fe.f_2
import fe.w_2
import je.h_2

class ChannelContent(
    val body: h_2,
    val contentType: f_2?
) : ge.e_2() {
    override fun a(): Long? = null

    override fun b(): f_2? = contentType

    override fun d(): w_2? = null
}
