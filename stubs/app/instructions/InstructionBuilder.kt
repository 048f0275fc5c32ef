// Stands in for the navigation UI's banner node creator (made-up name app.instructions.InstructionBuilder):
// a filter of banner components and the node it builds for one.
package app.instructions

import app.voice.InstructionSpan
import app.voice.StepFilter
import com.mapbox.services.android.navigation.v5.models.b

class InstructionBuilder(@JvmField val filter: StepFilter) {
    fun build(component: b, index: Int, startIndex: Int, modifier: String?): InstructionSpan =
        InstructionSpan(component, index, startIndex, modifier)
}
