// Stands in for the minified name Y1.e_2: data binding's InverseBindingListener (q = onChange).
package Y1

interface e_2 {
    fun q()
}
