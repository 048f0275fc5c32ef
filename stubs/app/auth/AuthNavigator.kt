// Stands in for maplibre-navigation-android's Milestone.Builder (not served) under the made-up name
// app.auth.AuthNavigator: the builder a milestone (app/navigation/match/BaseMatcher) keeps as its
// `parent`; it holds the milestone's identifier.
package app.auth

open class AuthNavigator(@JvmField val identifier: Int)
