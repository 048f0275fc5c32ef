package com.cyralor.app.ui.home;

import app.offline3.ConnectionState;

public abstract class ConnectionStateMapping {
    /**
     * Indexed by ConnectionState ordinal: slot 0 maps to case 1 and every other slot stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] states = new int[ConnectionState.values().length];
        try {
            ConnectionState connectionState = ConnectionState.CONNECTED;
            states[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = states;
    }
    /** The home reviews row's card while connected (HomeReviewRow.content). */
    public static void showContent(androidx.compose.ui.Modifier modifier, HomeCallbacks callbacks, androidx.compose.runtime.Composer composer, int changed) {
        HomeReviewRow.content(modifier, callbacks, composer, changed);
    }

    /** The home reviews row's card while offline (HomeReviewRow.fallback). */
    public static void showFallback(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        HomeReviewRow.fallback(modifier, composer, changed);
    }

    /** One recent review's card (HomeReviewRow.review); a null modifier is the default one. */
    public static void showReview(app.trail.RecentReview review, kotlin.jvm.functions.Function1<Object, Object> onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        HomeReviewRow.review(review, onClick, modifier, composer, changed);
    }
}
