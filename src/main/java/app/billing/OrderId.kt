/*
 * Gives an order identifier string its own type; equality compares value.
 */
package app.billing

data class OrderId(val value: String)
