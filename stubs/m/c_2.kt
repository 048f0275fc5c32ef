// Stands in for the minified AppCompat name `m.c_2`: androidx.appcompat.app.AlertController, which is
// package-private, so it is named by its visible type; its button, message, handler and dialog fields
// are read in stubs/app/click/ClickDispatcherMembers.kt.
package m

typealias c_2 = Any
