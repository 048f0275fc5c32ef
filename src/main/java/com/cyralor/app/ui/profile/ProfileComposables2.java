package com.cyralor.app.ui.profile;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static composable slots built once at class load, each pairing a fixed integer key with a lambda
 * from ProfileComposables or ProfileContentLambda.
 */
public abstract class ProfileComposables2 {
    public static final ComposableLambda headerSlot = new ComposableLambda(-1432392919, ProfileComposables.scaffold, false);
    public static final ComposableLambda titleSlot = new ComposableLambda(-390018716, ProfileComposables.spacerFirst, false);
    public static final ComposableLambda emailSlot = new ComposableLambda(1590977981, ProfileComposables.spacerSecond, false);
    public static final ComposableLambda passwordSlot = new ComposableLambda(-871971772, ProfileComposables.okButton, false);
    public static final ComposableLambda avatarSlot = new ComposableLambda(2061594017, ProfileComposables.profileItem, false);
    public static final ComposableLambda buttonSlot = new ComposableLambda(1641404457, ProfileComposables.cancelButton, false);
    public static final ComposableLambda footerSlot = new ComposableLambda(1260222428, ProfileComposables.confirmButton, false);
    /**
     * helpSlot and faqSlot wrap kinds 0 and 1, which draw the same icon.
     */
    public static final ComposableLambda helpSlot = new ComposableLambda(-1538721424, ProfileContentLambda.PRIMARY, false);
    public static final ComposableLambda faqSlot = new ComposableLambda(-1290865837, ProfileContentLambda.SECONDARY, false);
}
