// Google Mobile Ads stand-in.
package com.google.android.gms.ads;

public class AdRequest {
  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
