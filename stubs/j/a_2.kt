// Stands in for the minified Activity name `j.a_2`: ActivityResult (a Parcelable kept in a saved Bundle),
// the first commit's own copy of it, app.activityresult.ActivityResult (ResultLifecycleObserver reads it
// back through UiHelpers.getParcelableCompat).
package j

typealias a_2 = app.activityresult.ActivityResult
