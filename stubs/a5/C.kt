// Stands in for the minified name a5.C: the Facebook SDK's enum of gaming dialog actions (a = the
// action name). The app uses none of them, so it has no entries.
package a5

enum class C(@JvmField val a: String)
