/*
 * Stand-in for the AdMob SDK's MobileAds, which is not served here: no ad service is reached.
 * It only keeps the application id it was started with.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static String applicationId;

    public static void initialize(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
    }

    /**
     * The SDK's MobileAds has no such getter; this one is only here for tests.
     */
    public static String getApplicationId() {
        return applicationId;
    }
}
