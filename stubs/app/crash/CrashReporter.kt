// Stands in for the made-up name `app.crash.CrashReporter`: the Facebook SDK's CrashShieldHandler
// (isObjectCrashing, handleThrowable), handed on to its stand-in in com.facebook.internal.instrument.crashshield.
package app.crash

typealias CrashReporter = com.facebook.internal.instrument.crashshield.CrashShieldHandler
