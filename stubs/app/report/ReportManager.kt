// Stands in for the made-up name `app.report.ReportManager`: the Facebook SDK's crash report handler
// (crashreport.CrashHandler, whose report sender ReportResponseHandler is), named only as the crash shield's key;
// the tree's copy of it is `crash.CrashHandler`.
package app.report

typealias ReportManager = crash.CrashHandler
