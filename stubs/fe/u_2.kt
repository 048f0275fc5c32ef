// Stands in for the minified Ktor name `fe.u_2`: the io.ktor.http.HttpMethod companion. Members as the
// calls use them: c = Post (create list, add comment, mark read), d = Put (update list, update comment),
// e = Delete (delete list, leave list, delete comment).
package fe

import io.ktor.http.HttpMethod

object u_2 {
    @JvmField
    val c: HttpMethod = HttpMethod.Post

    @JvmField
    val d: HttpMethod = HttpMethod.Put

    @JvmField
    val e: HttpMethod = HttpMethod.Delete
}
