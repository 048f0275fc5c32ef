package app.actions

import android.view.View
import app.offline.adapter.ContentAdapter

/**
 * The garage list's trailing "add" row (kind 7): runs the callback the garage view keeps in the
 * adapter's `fragment` slot (GarageView.setOnAddNewBuild).
 */
class AddItemClickListener(private val adapter: ContentAdapter, private val kind: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    @Suppress("UNCHECKED_CAST")
    (adapter.fragment as () -> Unit)()
  }
}
