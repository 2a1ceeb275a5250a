// Stand-in for the Google Mobile Ads SDK: the load error type (the stand-in loads without a network and never fails).
package com.google.android.gms.ads;

public class LoadAdError {
}
