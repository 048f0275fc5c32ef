package app.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row with nothing to bind (the offline areas list's item_placeholder, and unknown rows). */
class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
