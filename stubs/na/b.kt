// Stands in for PostHog's config under the minified name `na.b` (PostHog is not served): b = debug (logging on).
package na

class b {
    @JvmField
    var b: Boolean = false
}
