// Stands in for PostHog's config under the minified name `na.b` (PostHog is not served): b = debug (logging on),
// m = the logger.
package na

class b {
    @JvmField
    var b: Boolean = false

    @JvmField
    var m: kf.a_2 = kf.a_2 { message -> if (b) android.util.Log.d("PostHog", message) }
}
