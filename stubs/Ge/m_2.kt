// Stands in for the minified Kotlin stdlib name `Ge.m_2` (kotlin.io FilesKt): `e` = File.resolve(relative).
package Ge

import java.io.File

object m_2 {
    @JvmStatic
    fun e(file: File, relative: String): File = file.resolve(relative)
}
