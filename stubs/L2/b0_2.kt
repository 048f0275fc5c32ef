// Stands in for the minified Navigation name `L2.b0_2`: androidx.navigation.PopUpToBuilder; its `b`
// (= inclusive) is an extension in the calling packages.
package L2

typealias b0_2 = androidx.navigation.PopUpToBuilder
