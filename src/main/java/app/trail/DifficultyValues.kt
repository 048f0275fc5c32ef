package app.trail

/** A difficulty given as a mandatory/optional pair of ratings (a trail summary's callbacks). */
typealias DynamicValue = Dynamic<*>

/** A difficulty given as one rating. */
typealias StaticValue = Static

/** The pair with the default label and colour functions. */
fun DynamicValue(mandatory: Int, optional: Int): Dynamic<Any> = Dynamic(mandatory, optional)
