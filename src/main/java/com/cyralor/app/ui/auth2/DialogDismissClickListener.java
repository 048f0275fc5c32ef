/*
 * Click listener that dismisses the dialog it was built with. Every $r8$classId value (0, 1, 2 and
 * any other) takes the same steps, so the id does not change the outcome.
 */
package com.cyralor.app.ui.auth2;

import android.view.View;

import java.util.List;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final e4.c_2 dialog;

    public DialogDismissClickListener(e4.c_2 dialog, int n) {
        this.$r8$classId = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        e4.c_2 dialog = this.dialog;
        // Any id outside 0 to 2 falls to the default branch, which does the same as the others.
        switch (this.$r8$classId) {
            case 0: {
                // Reading the static OnboardingFragment.items first triggers that class's
                // initialisation if it has not yet run.
                List items = OnboardingFragment.items;
                dialog.dismiss();
                return;
            }
            case 1: {
                List items = OnboardingFragment.items;
                dialog.dismiss();
                return;
            }
            case 2: {
                List items = OnboardingFragment.items;
                dialog.dismiss();
                return;
            }
            default: {
                List items = OnboardingFragment.items;
                dialog.dismiss();
                return;
            }
        }
    }
}
