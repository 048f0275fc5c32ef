// Stands in for the minified Navigation name `L2.m_2`: androidx.navigation.NavBackStackEntry (the entry
// whose lifecycle app.navigation2.NavResultKey's observer watches).
package L2

typealias m_2 = androidx.navigation.NavBackStackEntry
