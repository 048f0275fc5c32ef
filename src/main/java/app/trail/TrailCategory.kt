/*
 * Holds a category's string id, integer enum value and display label.
 */
package app.trail

data class TrailCategory(
    @z8.b("id")
    val id: String,
    @z8.b("enumVal")
    val enumVal: Int,
    @z8.b("label")
    val label: String
)
