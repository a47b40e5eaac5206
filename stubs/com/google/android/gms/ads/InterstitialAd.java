// Stand-in for Google Mobile Ads, an ad service that is not had here; see README.md.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads: every load fails, and the failure reaches the listener on the
 * main thread after loadAd returns.
 */
public class InterstitialAd {
    private final FailingLoad load = new FailingLoad();

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored here; the real class throws on loadAd if no unit ID was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        load.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        load.start();
    }

    public boolean isLoaded() {
        return false;
    }

    // There is never a loaded ad to show.
    public void show() {
    }
}
