/*
 * Exposes IronSource rewarded video and offerwall, plus an AdMob interstitial, to React Native
 * JavaScript. init must run before the show methods, because it registers the rewarded-video
 * listener, initializes IronSource with the current activity, and creates and preloads the
 * interstitial. Each show method posts its work to the main looper. It then parks the JavaScript
 * callback in a field, which the SDK listener invokes once and clears.
 */
package com.reactlibrary;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RNCoinspinnerLibModule extends ReactContextBaseJavaModule {
  private static final String TAG = "RNCoinspinnerLib";
  private final ReactApplicationContext mReactContext;
  /**
   * Stays null until the posted init work runs, so showInterstitialAd depends on init having run
   * first.
   */
  private InterstitialAd mInterstitialAd = null; 
  /**
   * Set only when an interstitial is actually shown, and invoked and cleared in onAdClosed so each
   * callback fires at most once.
   */
  private Callback mInterstitialCallback = null;
  /**
   * Pending rewarded-video callback, answered either by the reward event or by the show-failed
   * event, whichever comes first.
   */
  private Callback mRewardCallback = null;

  public RNCoinspinnerLibModule(ReactApplicationContext reactContext) {
    super(reactContext);
    mReactContext = reactContext;
  }

  @ReactMethod
  public void init(final String userId, final String ironSourceAppKey, final String adMobInterstitialUnitId) {
    // Posting to the main looper runs SDK setup on the UI thread instead of the thread that
    // delivered the JavaScript call.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        //Init IronSource
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
          @Override
          public void onRewardedVideoAdOpened() {}

          @Override
          public void onRewardedVideoAdClosed() {}

          @Override
          public void onRewardedVideoAvailabilityChanged(boolean available) {}

          @Override
          public void onRewardedVideoAdStarted() {}

          @Override
          public void onRewardedVideoAdEnded() {}

          @Override
          public void onRewardedVideoAdRewarded(final Placement placement) {
            if (mRewardCallback != null) {
              // Error-first convention: a null first argument signals success, followed by the
              // reward amount and name.
              mRewardCallback.invoke(null, placement.getRewardAmount(), placement.getRewardName());
              // Clearing it makes later reward events with no pending request do nothing.
              mRewardCallback = null;
            }
          }

          @Override
          public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            if (mRewardCallback != null) {
              mRewardCallback.invoke("Ad Show Failed");
              mRewardCallback = null;
            }
          }
        });
        IronSource.setUserId(userId);
        IronSource.init(getCurrentActivity(), ironSourceAppKey);


        // Init AdMob Interstitial Ad
        mInterstitialAd = new InterstitialAd(mReactContext);
        mInterstitialAd.setAdUnitId(adMobInterstitialUnitId);
        mInterstitialAd.setAdListener(new AdListener() {
          @Override
          public void onAdClosed() {
            if (mInterstitialCallback != null) {
              mInterstitialCallback.invoke();
              mInterstitialCallback = null;
            }
            // Reloading on close means the next show call can usually find an ad already loaded.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
          }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
      }
    });
  }

  @ReactMethod
  public void showInterstitialAd(final Callback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (mInterstitialAd.isLoaded()) {
          mInterstitialCallback = callback;
          mInterstitialAd.show();
        } else {
          callback.invoke("Ad Not Ready");
          // Starts a load only when none is in progress, so repeated calls don't stack requests.
          if (!mInterstitialAd.isLoading()) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
          }
        }
      }
    });
  }

  @ReactMethod
  public void showRewardAd(final String placement, final Callback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (IronSource.isRewardedVideoAvailable()) {
          mRewardCallback = callback;
          IronSource.showRewardedVideo(placement);
        } else {
          // No callback is stored here, so listener events cannot reach this caller.
          callback.invoke("Not Available");
        }
      }
    });
  }

  @ReactMethod
  public void showOfferWall(final String placement) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        IronSource.showOfferwall(placement);
      }
    });
  }

  @Override
  public String getName() {
    // React Native registers the module under this name, so JavaScript reaches it as
    // NativeModules.RNCoinspinnerLib.
    return TAG;
  }
}
