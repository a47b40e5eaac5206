// Stand-in for Google Mobile Ads, an ad service that is not had here; see README.md.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    // There is no ad service to start.
    public static void initialize(Context context, String applicationCode) {
    }
}
