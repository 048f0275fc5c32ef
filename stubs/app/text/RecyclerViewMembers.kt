// Stands in for RecyclerView's minified member `C()` = exceptionLabel() (package-private in
// androidx.recyclerview.widget): " <view>, adapter:<adapter>, layout:<layout manager>, context:<context>",
// the label RecyclerView appends to its error messages.
@file:JvmName("RecyclerViewMembers")

package app.text

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.C(): String =
    " " + toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
