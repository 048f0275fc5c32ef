// Stands in for the minified name x2.y_2: AndroidX's Fragment.
package x2

typealias y_2 = androidx.fragment.app.Fragment
