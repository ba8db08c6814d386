// Stand-in for the Google Mobile Ads SDK (the ad service), which no registry serves here.
package com.google.android.gms.ads;

/** One request for an ad; it carries nothing. */
public class AdRequest {
    /** A failure code that a load reports when no ad unit id is set. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
