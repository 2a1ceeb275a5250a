/*
 * Declares four named ad view kinds as a fixed set of constants.
 */
package com.obrerio.unidq.Tools;

public enum AD_VIEW_TYPE1 {
    ADMOB1,
    IRON_SOURCE,CUSTOM,UNITY,
}
