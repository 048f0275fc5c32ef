// Stands in for kotlinx.coroutines.flow.Flow under the made-up name `app.ui.review.ReviewFlow` (an upstream flow
// SuspendBody collects).
package app.ui.review

typealias ReviewFlow = kotlinx.coroutines.flow.Flow<Any?>
