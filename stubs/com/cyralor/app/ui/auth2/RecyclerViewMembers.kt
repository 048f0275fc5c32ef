// Stand-in: RecyclerView's minified member k0 (scrollToPosition), as the onboarding picker calls it.
package com.cyralor.app.ui.auth2

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.k0(position: Int) = scrollToPosition(position)
