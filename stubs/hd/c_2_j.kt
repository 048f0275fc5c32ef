// Stands in for `hd.c_2.j(session, willResend)`, a static R8 merged into compose-destinations' DestinationStyle
// (stubs/hd/c_2.kt): the remote-log session as JSON, app.serial.CommentUi.sessionToJson.
package hd

import app.serial.CommentUi
import session.Session

fun c_2.Companion.j(session: Session, willResend: Boolean?): String? = CommentUi.sessionToJson(session, willResend)
