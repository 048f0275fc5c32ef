/*
 * Holds one permission string with its title, description and icon id.
 */
package app.ui2

data class Permission(
    val permission: String,
    val title: String,
    val description: String,
    val icon: Int
)
