// Stand-in for Google Mobile Ads, an ad service that is not had here; see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that stays empty: every load fails, and the failure reaches the listener on the main
 * thread after loadAd returns.
 */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // resume
    public void a() {
    }

    // pause
    public void b() {
    }

    // destroy
    public void c() {
    }
}
