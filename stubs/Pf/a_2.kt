// Stands in for the minified Koin name `Pf.a_2`: org.koin.core.module.Module (koin-core 4.0.4).
// Its minified members (a, a(f), b(f), f) are carried by extensions in the packages that call them
// (app/config/KoinModuleMembers.kt, com/cyralor/app/KoinModuleMembers.kt), since Kotlin extensions
// from this package would need an import there.
package Pf

typealias a_2 = org.koin.core.module.Module
