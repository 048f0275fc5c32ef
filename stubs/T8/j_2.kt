// Stands in for the minified name T8.j_2: a response body that can write itself as JSON.
package T8

interface j_2 {
    fun toJson(): String
}
