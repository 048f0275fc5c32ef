// The analytics util under its minified name `app.common2.f_2`: SubscriptionTracker.
package app.common2

typealias f_2 = SubscriptionTracker
