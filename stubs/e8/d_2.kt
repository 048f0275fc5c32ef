// Stands in for the minified okio name `e8.d_2`: `D` = Path.Companion.get(File) (File.toOkioPath()).
package e8

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object d_2 {
    @JvmStatic
    fun D(file: File): Path = file.toOkioPath()
}
