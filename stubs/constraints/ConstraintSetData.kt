// Stands in for the made-up `constraints` names of ConstraintLayout's ConstraintSet XML load (the merged
// TaggedHelper's loadConstraintSet): `ConstraintSetData` is a ConstraintSet, its `constraints` the set's
// constraints by view id and `fromAttributes` the constraint a tag's attributes give; `ConstraintEntry` is
// ConstraintSet.Constraint; `CustomAttributes.parse` ConstraintAttribute.parse. The set's own members are private
// or package-private in the served library: ConstraintSetAccess reaches them.
package constraints

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSetAccess
import org.xmlpull.v1.XmlPullParser

typealias ConstraintEntry = ConstraintSet.Constraint

class ConstraintSetData : ConstraintSet() {
    val constraints: HashMap<Int, ConstraintEntry> get() = ConstraintSetAccess.constraints(this)

    companion object {
        fun fromAttributes(context: Context, attrs: AttributeSet, override: Boolean): ConstraintEntry =
            ConstraintSetAccess.fromAttributes(context, attrs, override)
    }
}

object CustomAttributes {
    fun parse(context: Context, parser: XmlPullParser, custom: HashMap<String, ConstraintAttribute>) =
        ConstraintAttribute.parse(context, parser, custom)
}
