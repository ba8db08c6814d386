// Stand-in for the Google Mobile Ads SDK (the ad service), which no registry serves here.
package com.google.android.gms.ads;

/** Receives the events of one ad; every callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
