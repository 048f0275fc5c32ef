// Stands in for the minified name `v2.g_2`: androidx.exifinterface.media.ExifInterface (`c` = the orientation).
package v2

import androidx.exifinterface.media.ExifInterface

typealias g_2 = ExifInterface
