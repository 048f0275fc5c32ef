// Stands in for the minified appcompat name `q.n`: ActionMenuView.OnMenuItemClickListener (served).
package q

typealias n = androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener
