// Stands in for the minified Koin name `Rf.a_2`: org.koin.core.qualifier.StringQualifier(value).
package Rf

typealias a_2 = org.koin.core.qualifier.StringQualifier
