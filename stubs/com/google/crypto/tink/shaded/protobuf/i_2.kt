// Stands in for the minified name com.google.crypto.tink.shaded.protobuf.i_2: Tink's shaded protobuf
// ByteString (a(index) = byteAt, an extension in stubs/app/ui/UiHelpersLibraryNames.kt where it is called).
package com.google.crypto.tink.shaded.protobuf

typealias i_2 = ByteString
