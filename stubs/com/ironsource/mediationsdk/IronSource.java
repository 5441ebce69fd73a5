// ironSource SDK stand-in.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
  private static RewardedVideoListener sListener;
  private static String sUserId;
  private static Activity sActivity;
  private static boolean sAvailable;

  public static void setRewardedVideoListener(RewardedVideoListener listener) {
    sListener = listener;
  }

  public static void setUserId(String userId) {
    sUserId = userId;
  }

  public static void init(Activity activity, String appKey) {
    sActivity = activity;
    sAvailable = appKey != null && !appKey.isEmpty();
  }

  public static boolean isRewardedVideoAvailable() {
    return sAvailable;
  }

  public static void showRewardedVideo(String placementName) {
    if (sActivity == null) {
      sListener.onRewardedVideoAdShowFailed(new IronSourceError());
    } else {
      // Rewards at once, named for the placement, amount 1; the real SDK rewards after the video
      // with configured values.
      sListener.onRewardedVideoAdRewarded(new Placement(placementName, 1));
    }
  }

  public static void showOfferwall(String placementName) {
    Log.i("IronSource", "Offerwall " + placementName + " for user " + sUserId);
  }
}
