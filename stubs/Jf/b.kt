// Stands in for the minified Koin name `Jf.b`: org.koin.core.KoinApplication.
package Jf

typealias b = org.koin.core.KoinApplication
