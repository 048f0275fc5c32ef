/*
 * Holds a header row's label view, found once on first use. ContentAdapter fills it from a
 * HeaderItem's string resource.
 */
package app.offline.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyralor.app.R

/**
 * A ViewHolder for header objects
 */
internal class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val labelText by lazy { itemView.requireViewById<TextView>(R.id.header_label_text) }
}
