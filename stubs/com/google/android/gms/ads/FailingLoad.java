// Stand-in for Google Mobile Ads, an ad service that is not had here; see README.md.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The one load behaviour of AdView and InterstitialAd: every load fails, and the failure reaches
 * the listener set by then on the main thread after loadAd returns.
 */
class FailingLoad {
    AdListener adListener;

    void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    // 2: a network error, as there is no ad service to reach
                    adListener.onAdFailedToLoad(2);
                }
            }
        });
    }
}
