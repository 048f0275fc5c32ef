// Stands in for the minified name G1.d_2: ConstraintLayout's LayoutParams (its `i` and `l`, topToTop and
// bottomToBottom, are in stubs/app/ui/content/ActionRunnableMembers.kt).
package G1

typealias d_2 = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
