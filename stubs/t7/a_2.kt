// Stands in for the minified name `t7.a_2`: Tink's Bytes (served); a = copyFrom.
package t7

import com.google.crypto.tink.util.Bytes

object a_2 {
    @JvmStatic
    fun a(data: ByteArray): Bytes = Bytes.copyFrom(data)
}
