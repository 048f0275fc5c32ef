/*
 * Renders the content shown on each folder action button: UPDATE, SHARE and REMOVE draw their
 * text, while EDIT draws an edit icon instead.
 */
package com.cyralor.app.ui.folder.access

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.cyralor.app.R

internal enum class ActionButtonContent2(val label: String) {
    UPDATE("Update"),
    SHARE("Share"),
    EDIT("Edit"),
    REMOVE("Remove from List"),
    ;

    @Composable
    internal fun Content() {
        when (this) {
            UPDATE -> Text("Update")
            SHARE -> Text("Share")
            // EDIT shows no text, so its contentDescription is what accessibility services read.
            EDIT -> Icon(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = "Edit",
            )
            REMOVE -> Text("Remove from List")
        }
    }
}
