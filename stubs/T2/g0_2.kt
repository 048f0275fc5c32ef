// Stands in for the minified RecyclerView name `T2.g0_2`: androidx.recyclerview.widget.RecyclerView.ViewHolder,
// the base of the list holders (app.holders).
package T2

typealias g0_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
