// Stands in for the one-dimensional barcode writer interface of the ZXing copy in app/support/AppUtils.kt
// (ZXing's own Writer takes a BarcodeFormat and a size); the drawing itself is ZXing's BitMatrix.
package barcode

import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

interface BarcodeWriter {
    fun encode(contents: String, format: Int, hints: EnumMap<EncodeHintType, Any>): BitMatrix
}
