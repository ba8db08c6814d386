/*
 * Gives an AdListener whose callbacks all do nothing, so subclasses override only the events they
 * need; the constructor just keeps the given context.
 */
package com.calvidor.forza4;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;
    public ToastAdListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Every error code falls to the default branch and returns, so load failures are ignored.
        switch (errorCode) {
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
