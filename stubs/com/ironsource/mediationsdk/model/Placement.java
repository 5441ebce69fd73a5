// ironSource SDK stand-in.
package com.ironsource.mediationsdk.model;

/**
 * Lacks the real getPlacementName.
 */
public class Placement {
  private final String mRewardName;
  private final int mRewardAmount;

  public Placement(String rewardName, int rewardAmount) {
    mRewardName = rewardName;
    mRewardAmount = rewardAmount;
  }

  public String getRewardName() {
    return mRewardName;
  }

  public int getRewardAmount() {
    return mRewardAmount;
  }
}
