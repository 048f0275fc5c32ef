// Stands in for Firebase's platform info (firebase-common, not served): LibraryVersion and
// LibraryVersionComponent.VersionExtractor.
package com.google.firebase.platforminfo

class LibraryVersion private constructor(val libraryName: String, val version: String) {
    companion object {
        @JvmStatic
        fun create(name: String, version: String): LibraryVersion = LibraryVersion(name, version)
    }
}

object LibraryVersionComponent {
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
