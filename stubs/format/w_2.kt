// Stands in for the minified kotlinx-datetime names `format.w_2` (DateTimeFormatBuilder.WithTime; its members
// h, i, c are in stubs/app/serial/CommentUiLibraryNames.kt) and `format.f0` (Padding).
package format

typealias w_2 = kotlinx.datetime.format.DateTimeFormatBuilder.WithTime

typealias f0 = kotlinx.datetime.format.Padding
