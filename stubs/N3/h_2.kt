// Stands in for the minified Kermit name `N3.h_2`: co.touchlab.kermit.Logger, the app logger.
package N3

typealias h_2 = co.touchlab.kermit.Logger
