// Stands in for androidx.activity's ActivityResultLauncher under the name DeferredTask (kind 5) gives it: a
// launcher of the picked paths.
package app.launcher

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Array<Any?>>
