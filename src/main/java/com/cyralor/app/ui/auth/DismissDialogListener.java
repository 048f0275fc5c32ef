/*
 * Dialog click listener whose onClick has an empty body, so it ignores every button press.
 */
package com.cyralor.app.ui.auth;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
