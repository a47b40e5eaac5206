// Stand-in for Google Mobile Ads, an ad service that is not had here; see README.md.
package com.google.android.gms.ads;

/**
 * Ad events; only onAdFailedToLoad is ever called, since no ad loads here.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
