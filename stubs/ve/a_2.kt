// Stand-in: javax.inject's Provider under its minified name (the values of Hilt's view model map).
package ve

typealias a_2 = javax.inject.Provider<*>
