// The app's deferred click under the minified name `Db.d_2` (app/animation/ComposableThunk kind 5, the home
// section's open and close actions, as HomeScreenContent names them): app.compat.android.DeferredTask.
package Db

typealias d_2 = app.compat.android.DeferredTask
