package app.util

/** Two floats carried together, e.g. a sheet offset and its scrim alpha. */
data class FloatPair(val first: Float, val second: Float)
