// The app's analytics under minified names: `lc.f_2` is app.common2.SubscriptionTracker, `lc.b` is
// app.common2.AnalyticsEvent.
package lc

typealias f_2 = app.common2.SubscriptionTracker
typealias b = app.common2.AnalyticsEvent
