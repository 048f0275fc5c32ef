// The app's load result under the minified name `Qb.d_2` (app/animation/ComposableThunk kind 5, the home
// section's restart): app.result.DataResult.
package Qb

typealias d_2 = app.result.DataResult
