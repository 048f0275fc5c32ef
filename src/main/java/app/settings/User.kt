/*
 * Profile source whose five fields all default to null, so any subset can be given.
 */
package app.settings

data class User(
	val name: String? = null,
	val location: Int? = null,
	val experience: Int? = null,
	val style: String? = null,
	val vehicle: String? = null
): ProfileSource
