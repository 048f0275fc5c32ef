// Stands in for the minified name `Je.e_2` as app.auth uses it: a suspend function of four arguments (compiled
// as kotlin.jvm.functions.Function5 with the continuation), here a client plugin's transformResponseBody
// handler (context, response, body channel, expected type). Its minified invoke, c, is an extension in the
// calling package (app/auth/KtorTransformMembers.kt).
package Je

typealias e_2 = suspend (Any?, Any?, Any?, Any?) -> Any?
