// Stands in for the minified Activity name `j.a_2`: androidx.activity.result.ActivityResult (a Parcelable
// kept in a saved Bundle).
package j

typealias a_2 = androidx.activity.result.ActivityResult
