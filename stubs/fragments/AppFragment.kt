// Stands in for the made-up name `fragments.AppFragment`: androidx's Fragment.
package fragments

typealias AppFragment = androidx.fragment.app.Fragment
