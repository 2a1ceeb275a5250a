// Stand-in for the Meta Audience Network SDK: the error type of the listeners (the stand-in loads without a network and never fails).
package com.facebook.ads;

public class AdError {
}
