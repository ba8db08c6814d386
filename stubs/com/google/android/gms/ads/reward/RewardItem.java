// Stand-in for the Google Mobile Ads SDK (the ad service), which no registry serves here.
package com.google.android.gms.ads.reward;

/** The reward that the ad service grants for a watched video. */
public interface RewardItem {
}
