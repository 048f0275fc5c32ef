// Stands in for kotlin.ResultKt under the made-up name app.serial.Utils (app/flow's collect and state
// bodies): throwOnFailure, as app.results.ResultChecks names it.
package app.serial

typealias Utils = app.results.ResultChecks
