// Stands in for the minified name `m.e_2` (the activity the paywall runs in, whose Activity face is
// all the callers use): android.app.Activity.
package m

typealias e_2 = android.app.Activity
