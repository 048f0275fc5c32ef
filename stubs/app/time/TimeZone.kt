// app.time.TimeZone under the renamer's name: kotlinx-datetime's TimeZone (SyncRepository reads comment
// times in TimeZone.UTC).
package app.time

typealias TimeZone = kotlinx.datetime.TimeZone
