// Stands in for the minified Ktor name `ge.d_2`: io.ktor.http.content.OutgoingContent.ReadChannelContent (a body
// read from a channel; `e()` = readFrom(), stubs/app/tasks/TaskFunctionMembers.kt).
package ge

typealias d_2 = io.ktor.http.content.OutgoingContent.ReadChannelContent
