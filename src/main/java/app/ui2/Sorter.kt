/*
 * Pairs a name with a Comparator that orders values of type T.
 */
package app.ui2

import java.util.Comparator

data class Sorter<T>(
    val name: String,
    val selector: Comparator<T>,
)
