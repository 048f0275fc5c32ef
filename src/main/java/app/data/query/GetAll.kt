/*
 * Holds a query's id and source string; equality, hashing and text form all use both fields.
 */
package app.data.query

import app.id.Id

class GetAll(val uuid: Id, val source: String) {

    override fun equals(other: Any?): Boolean {
        return this === other || other is GetAll &&
                uuid == other.uuid &&
                source == other.source
    }


    /**
     * Combines as 31 times the hash of the id's inner value plus the source hash.
     */
    override fun hashCode(): Int = 31 * uuid.value.hashCode() +  source.hashCode()

    override fun toString(): String {
        return "GetAll(uuid=$uuid, source=$source)"
    }
}
