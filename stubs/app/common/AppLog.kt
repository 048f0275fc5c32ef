// Stands in for Timber under the renamer's name app.common.AppLog: the same logger as logging.AppLog.
package app.common

typealias AppLog = logging.AppLog
