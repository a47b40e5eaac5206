// Stand-in for Google Mobile Ads, an ad service that is not had here; see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad that never loads: every load fails, and the failure reaches the listener on the
 * main thread after loadAd returns.
 */
public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    // 2: a network error, as there is no ad service to reach
                    adListener.onAdFailedToLoad(2);
                }
            }
        });
    }

    // is loaded
    public boolean a() {
        return false;
    }

    // show: there is never a loaded ad to show
    public void b() {
    }
}
