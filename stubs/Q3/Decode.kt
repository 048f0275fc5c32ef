// Stands in for the minified Coil 2 (io.coil-kt:coil-base 2.7.0) decode names of the package `Q3`, the parts of
// coil.decode.BitmapFactoryDecoder that app.tasks.TaskFunction kind 3 runs: `e_2` = the decoder (`a` = its
// ImageSource, `b` = its Options, `d` = its ExifOrientationPolicy), `o` = ImageSource (`e` = source, `c` =
// metadata), `b` = its ExceptionCatchingSource (`c` = the recorded exception), `m_2.a` = the MIME types whose
// EXIF is read under RESPECT_PERFORMANCE, `j_2` = ExifInterfaceInputStream, `i_2` = ExifData (`a` = isFlipped,
// `b` = rotationDegrees, `c` = NONE), `q_2` = ResourceMetadata (`a` = density), `h_2` = the Scale when-mapping,
// `l_2.a` = the Paint of the EXIF transform, `g_2` = DecodeResult. Coil keeps these internal, so the small ones
// are written here.
@file:Suppress("ObjectPropertyName")

package Q3

import android.graphics.Paint
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.request.Options
import coil.size.Scale
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

typealias o = ImageSource

typealias q_2 = ResourceMetadata

typealias g_2 = coil.decode.DecodeResult

/** A decoder's inputs: the image source, the request options and when EXIF data is read. */
class e_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val d: ExifOrientationPolicy)

/** Records the first exception a read throws, as BitmapFactory swallows it. */
class b(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var c: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            c = e
            throw e
        }
    }
}

object m_2 {
    /** The MIME types whose EXIF data is read when the policy reads it only where it is cheap. */
    @JvmField
    val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** Reports a large available() so ExifInterface reads the stream to the end. */
class j_2(private val delegate: InputStream) : InputStream() {
    private var availableBytes = 1024 * 1024 * 1024

    override fun read(): Int = interceptBytesRead(delegate.read())

    override fun read(b: ByteArray): Int = interceptBytesRead(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int): Int = interceptBytesRead(delegate.read(b, off, len))

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = availableBytes

    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) availableBytes = 0
        return bytesRead
    }
}

/** The flip and rotation an image's EXIF data asks for. */
class i_2(@JvmField val b: Int, @JvmField val a: Boolean) {
    companion object {
        @JvmField
        val c = i_2(0, false)
    }
}

object h_2 {
    /** Scale ordinal to its branch: FILL 1, FIT 2. */
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(Scale.entries.size).also {
        it[Scale.FILL.ordinal] = 1
        it[Scale.FIT.ordinal] = 2
    }
}

object l_2 {
    /** Anti-aliased, filtered drawing for the flipped or rotated copy. */
    @JvmField
    val a = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
