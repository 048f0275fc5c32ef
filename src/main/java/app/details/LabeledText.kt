package app.details

/**
 * A named value of the details sheet. The name is dash-separated ("surface-type") and shown as
 * words before the value, unless [valueOnly] is set.
 */
data class LabeledText(
    val name: String,
    val value: String,
    val valueOnly: Boolean = false,
)
