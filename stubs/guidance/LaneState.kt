// Stands in for maplibre-navigation-android UI's InstructionListAdapter (the banner's list of the leg's
// instructions; the library is not served) under the name app/instruction/InstructionBinder gives it:
// instructionCache its InstructionListPresenter (com.google.firebase.messaging.s_2, c = the instructions); each
// row shows an instruction's primary text.
package guidance

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.s_2
import com.mapbox.services.android.navigation.v5.models.BannerInstructions

class LaneState : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val instructionCache = s_2()

    private fun instructions(): List<*> = instructionCache.c as List<*>? ?: emptyList<Any>()

    override fun getItemCount(): Int = instructions().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = (instructions()[position] as BannerInstructions).b?.a
    }
}
