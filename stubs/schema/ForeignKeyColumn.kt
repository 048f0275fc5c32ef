// Stands in for Room's ForeignKeyWithSequence (internal in androidx.room.util): one row of
// PRAGMA foreign_key_list, ordered by key id and then by column position.
package schema

class ForeignKeyColumn(
    val from: String,
    val id: Int,
    val sequence: Int,
    val to: String,
) : Comparable<ForeignKeyColumn> {
    override fun compareTo(other: ForeignKeyColumn): Int {
        val idCmp = id - other.id
        return if (idCmp == 0) sequence - other.sequence else idCmp
    }
}
