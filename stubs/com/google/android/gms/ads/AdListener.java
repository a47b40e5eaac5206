// Stand-in for Google Mobile Ads, an ad service that is not had here; see README.md.
package com.google.android.gms.ads;

/**
 * Ad events, under the names that the app's listeners override; only onAdFailedToLoad is ever
 * called, since no ad loads here.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
