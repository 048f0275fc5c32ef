/*
 * Immutable UiAction carrying an untyped list of items to add.
 */
package action.model

data class Add(val items: List<Any>) : UiAction
