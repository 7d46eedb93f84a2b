// Stand-in for the Google Mobile Ads SDK (not served here): the stand-in InterstitialAd never calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
