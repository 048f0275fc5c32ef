// Stands in for the minified name `androidx.datastore.preferences.protobuf.l_2`: the shaded protobuf
// CodedOutputStream of datastore-preferences; `F` = computeUInt32SizeNoTag (bytes of a varint).
package androidx.datastore.preferences.protobuf

object l_2 {
    @JvmStatic
    fun F(value: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(value)
}
