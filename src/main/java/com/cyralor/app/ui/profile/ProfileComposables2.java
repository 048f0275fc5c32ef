/*
 * Builds nine shared ComposableLambda values once, when the class loads, for use by the profile
 * screens. Each is made by v0.a_2 from a distinct integer, one content function and false. Seven
 * content functions come from ProfileComposablesKt getters and two from the ProfileContentLambda
 * constants.
 */
package com.cyralor.app.ui.profile;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ProfileComposables2 {
    public static final ComposableLambda headerSlot = new v0.a_2(-1432392919, ProfileComposablesKt.getProfileTopBar(), false);
    public static final ComposableLambda titleSlot = new v0.a_2(-390018716, ProfileComposablesKt.getHorizontalDivider(), false);
    public static final ComposableLambda emailSlot = new v0.a_2(1590977981, ProfileComposablesKt.getVerticalDivider(), false);
    public static final ComposableLambda passwordSlot = new v0.a_2(-871971772, ProfileComposablesKt.getButtonLatest(), false);
    public static final ComposableLambda avatarSlot = new v0.a_2(2061594017, ProfileComposablesKt.getFooterItem(), false);
    public static final ComposableLambda buttonSlot = new v0.a_2(1641404457, ProfileComposablesKt.getButtonLatestCancel(), false);
    public static final ComposableLambda footerSlot = new v0.a_2(1260222428, ProfileComposablesKt.getButtonLatestCompose(), false);
    /**
     * helpSlot and faqSlot wrap PRIMARY and SECONDARY, whose kinds 0 and 1 both draw the same icon
     * resource.
     */
    public static final ComposableLambda helpSlot = new v0.a_2(-1538721424, ProfileContentLambda.PRIMARY, false);
    public static final ComposableLambda faqSlot = new v0.a_2(-1290865837, ProfileContentLambda.SECONDARY, false);
}
