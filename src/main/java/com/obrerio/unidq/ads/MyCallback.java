package com.obrerio.unidq.ads;

/**
 * Callback handed to CustomAppOpenAds_Activity.newIntent; nothing calls a member of it.
 */
public interface MyCallback
{
}
