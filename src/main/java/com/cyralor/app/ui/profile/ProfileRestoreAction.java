/*
 * Zero-argument navigation action. Kind 0 navigates the captured NavigationHelper to the HELP
 * destination, and any other kind goes back with navigateUp on its NavController.
 */
package com.cyralor.app.ui.profile;

import app.folder.nav.ScreenDestination;
import app.navigation.NavigationHelper;
import app.ui.common2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileRestoreAction implements Function0 {
    public final int kind;
    public final NavigationHelper target;

    public ProfileRestoreAction(NavigationHelper navigationHelper, int i) {
        this.kind = i;
        this.target = navigationHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                UiHelpers.navigate(this.target, ScreenDestination.HELP);
                return Unit.INSTANCE;
            }
        }
        // Reached for every kind except 0, so negative or large kinds also navigate up.
        this.target.mNavController.navigateUp();
        return Unit.INSTANCE;
    }
}
