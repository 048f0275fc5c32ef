// Stands in for the minified invoke (c) of a four-argument suspend function (Je.e_2) as app.auth calls it.
package app.auth

suspend fun Je.e_2.c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)
