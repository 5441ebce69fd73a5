// Google Mobile Ads stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  private String mAdUnitId;
  private AdListener mAdListener;
  private boolean mLoading;
  private boolean mLoaded;

  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) {
    mAdUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    mAdListener = adListener;
  }

  public void loadAd(AdRequest request) {
    mLoading = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      mLoading = false;
      mLoaded = mAdUnitId != null && !mAdUnitId.isEmpty();
    });
  }

  public boolean isLoading() {
    return mLoading;
  }

  public boolean isLoaded() {
    return mLoaded;
  }

  public void show() {
    mLoaded = false;
    // Fires onAdClosed at once; the real SDK waits until the user dismisses the ad.
    mAdListener.onAdClosed();
  }
}
