/*
 * Drives the module by hand under Robolectric, printing each callback's arguments to standard
 * output instead of asserting anything.
 */
package com.reactlibrary;

import com.facebook.react.bridge.Callback;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
  @Test
  public void run() {
    // Sends Robolectric log output to standard output, so the offerwall log line shows up.
    ShadowLog.stream = System.out;
    Callback print = args -> System.out.println(Arrays.toString(args));
    RNCoinspinnerLibModule module = RNCoinspinnerLibModuleTest.start(true, "key");
    module.showInterstitialAd(print);
    // Runs the ad load posted to the main looper, so the second interstitial call can find an ad.
    ShadowLooper.idleMainLooper();
    module.showInterstitialAd(print);
    module.showRewardAd("Home", print);
    module.showOfferWall("Store");
    ShadowLooper.idleMainLooper();
  }
}
