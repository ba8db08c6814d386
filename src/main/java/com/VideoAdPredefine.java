/*
 * Keeps one shared rewarded-video ad and passes its reward event on to a callback set by the
 * caller. A caller sets the callback and calls LoardVideoAd to get the ad and register this object
 * as its listener. The caller then shows the ad returned by getAd. When the user earns the reward,
 * onRewarded calls Success on the callback; the other ad events do nothing.
 */
package com;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class VideoAdPredefine implements RewardedVideoAdListener {
    private RewardedVideoAd mAd;
    private static VideoAdPredefine singleton;
    RewardAdCallBack RewardAdCallBack;
    /**
     * Creates the instance on the first call and returns that same one afterwards, so the callback
     * and the ad are shared by every caller.
     */
    public static VideoAdPredefine getInstance() {
        if (singleton == null) {
            singleton = new VideoAdPredefine();

        }
        return singleton;
    }

    public void SetCallBack(RewardAdCallBack mRewardAdCallBack){
        this.RewardAdCallBack = mRewardAdCallBack;
    }
    public void LoardVideoAd(Activity context){
        mAd = MobileAds.getRewardedVideoAdInstance(context);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }
    /**
     * Returns null until LoardVideoAd has run.
     */
    public RewardedVideoAd getAd(){
        return mAd;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewarded(RewardItem reward) {
        System.out.println("=>>>New");
        // With no callback set, the reward passes without any effect beyond the console line.
        if(RewardAdCallBack!=null){
            RewardAdCallBack.Success();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    public interface RewardAdCallBack{
        public void Success();
    }
}
