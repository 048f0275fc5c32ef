// Stands in for the minified Ktor name `ce.h_2`: io.ktor.client.statement.HttpStatement(builder, client);
// its `b()` (= execute()) is an extension in the calling package (app/data/continuations/KtorRequestMembers.kt).
package ce

typealias h_2 = io.ktor.client.statement.HttpStatement
