// Stands in for the minified name `uf.i_2`: kotlinx.serialization.json.JsonBuilder (the Json { } builder;
// its minified flag fields are carried by extensions in the calling package, e.g.
// stubs/com/cyralor/app/SwitchedLambdaMembers.kt).
package uf

typealias i_2 = kotlinx.serialization.json.JsonBuilder
