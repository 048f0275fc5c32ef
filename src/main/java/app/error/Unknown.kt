/*
 * Carries an error message by overriding the message property of ErrorBase.
 */
package app.error

data class Unknown(override val message: String) : ErrorBase()
