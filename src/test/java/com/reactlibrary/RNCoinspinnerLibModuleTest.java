/*
 * Tests the module through its package under Robolectric. Each test builds a module with start,
 * calls it, idles the main looper so posted work runs, and then compares the text gathered by a
 * recording callback with one expected string.
 */
package com.reactlibrary;

import static org.junit.Assert.*;

import android.app.Activity;
import com.facebook.react.bridge.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RNCoinspinnerLibModuleTest {
  private final StringBuilder answers = new StringBuilder();
  /**
   * Each call appends its arguments as one bracketed list, so the joined text shows both the order
   * and the number of answers.
   */
  private final Callback recorder = args -> answers.append(Arrays.toString(args));

  /**
   * With resumed false the context has no current activity, and an empty appKey leaves IronSource
   * reporting no reward ad.
   */
  static RNCoinspinnerLibModule start(boolean resumed, String appKey) {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    if (resumed) {
      context.onResume(Robolectric.buildActivity(Activity.class).setup().get());
    }
    RNCoinspinnerLibModule module =
        (RNCoinspinnerLibModule) new RNCoinspinnerLibPackage().createNativeModules(context).get(0);
    module.init("user-7", appKey, "unit-1");
    return module;
  }

  @Test
  public void registersModule() {
    RNCoinspinnerLibModule module = start(true, "key");
    // The TreeSet sorts the method names into a fixed order, and an empty view manager list prints
    // as [].
    assertEquals("RNCoinspinnerLib [init, showInterstitialAd, showOfferWall, showRewardAd] []", module.getName()
        + " " + new TreeSet<>(module.getMethods().keySet()) + " " + new RNCoinspinnerLibPackage().createViewManagers(null));
  }

  @Test
  public void interstitialAnswersNotReadyThenEachClose() {
    RNCoinspinnerLibModule module = start(true, "key");
    // The first call comes before the load has run and answers Ad Not Ready. Later calls find a
    // loaded ad that closes at once, and each answers with no arguments.
    for (int i = 0; i < 3; i++) {
      module.showInterstitialAd(recorder);
      ShadowLooper.idleMainLooper();
    }
    assertEquals("[Ad Not Ready][][]", answers.toString());
  }

  @Test
  public void rewardAnswersOnceWithRewardOrError() {
    // IronSource state is static, so each start overwrites it just before its own show call. The
    // expected answers are [null, 1, Home] with an activity and a key, Ad Show Failed with no
    // activity, and Not Available with an empty key.
    start(true, "key").showRewardAd("Home", recorder);
    start(false, "key").showRewardAd("Home", recorder);
    start(true, "").showRewardAd("Home", recorder);
    ShadowLooper.idleMainLooper();
    assertEquals("[null, 1, Home][Ad Show Failed][Not Available]", answers.toString());
  }

  @Test
  public void offerWallNamesPlacementAndUser() {
    start(true, "key").showOfferWall("Store");
    ShadowLooper.idleMainLooper();
    assertEquals("Offerwall Store for user user-7", ShadowLog.getLogsForTag("IronSource").get(0).msg);
  }
}
