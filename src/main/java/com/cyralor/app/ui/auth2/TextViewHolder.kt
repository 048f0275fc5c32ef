/*
 * Holds one list row and looks up its titleText view once per holder; the !! throws if the row
 * layout has no such id.
 */
package com.cyralor.app.ui.auth2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyralor.app.R

class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.titleText)!!
}
