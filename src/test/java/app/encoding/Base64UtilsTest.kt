/*
 * Checks that decodeBase64 reads the URL-safe alphabet.
 */
package app.encoding

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runs the decoding on an emulated Android runtime.
 */
@RunWith(RobolectricTestRunner::class)
class Base64UtilsTest {
    @Test
    fun decodesUrlSafeBase64OnTheEmulatedDevice() {
        // '-' and '_' are the URL-safe forms of '+' and '/'
        assertArrayEquals(byteArrayOf(0xfb.toByte(), 0xff.toByte()), "-_8=".decodeBase64())
    }
}
