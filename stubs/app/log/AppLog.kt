// Stands in for Timber under the renamer's name app.log.AppLog: the same logger as logging.AppLog.
package app.log

typealias AppLog = logging.AppLog
