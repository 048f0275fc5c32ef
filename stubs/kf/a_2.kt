// Stands in for PostHog's logger interface under the minified name `kf.a_2` (PostHog is not served): a = log.
package kf

fun interface a_2 {
    fun a(message: String)
}
