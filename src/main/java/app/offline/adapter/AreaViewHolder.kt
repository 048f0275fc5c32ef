/*
 * Holds the views of one area row. Each view is looked up on first access and then kept. Every
 * view except the progress bar is fetched with requireViewById, so a layout that lacks one of
 * those ids throws on first use.
 */
package app.offline.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyralor.app.R

/**
 * A ViewHolder for Area objects
 */
internal class AreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val nameText by lazy { itemView.requireViewById<TextView>(R.id.item_area_text) }
  val areaSizeText by lazy { itemView.requireViewById<TextView>(R.id.item_area_size) }
  val countText by lazy { itemView.requireViewById<TextView>(R.id.item_trail_count) }
  /**
   * The view stored as a plain View is cast to ProgressBar on every read, so callers can set
   * progress and indeterminate mode.
   */
  val progressBarView get() = progressBar as ProgressBar
  private val progressBar by lazy { itemView.findViewById<View>(R.id.item_area_progress) }
  val statusText by lazy { itemView.requireViewById<TextView>(R.id.item_area_status) }
  val hintText by lazy { itemView.requireViewById<TextView>(R.id.item_hint_delete) }
  val actionText by lazy { itemView.requireViewById<TextView>(R.id.item_hint_download) }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
