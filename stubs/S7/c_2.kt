// Stands in for the minified name S7.c_2: Crashlytics' file store (c = its files directory).
package S7

import java.io.File

class c_2(@JvmField val c: File)
