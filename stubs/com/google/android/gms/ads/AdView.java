// Stand-in for Google Mobile Ads, an ad service that is not had here; see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that stays empty: every load fails, and the failure reaches the listener on the main
 * thread after loadAd returns.
 */
public class AdView extends View {
    private final FailingLoad load = new FailingLoad();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        load.start();
    }

    public void setAdListener(AdListener adListener) {
        load.adListener = adListener;
    }

    /**
     * These are empty here; the real resume, pause and destroy act on the ad.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
