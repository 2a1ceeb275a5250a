// Stand-in for the IronSource LevelPlay SDK: the info of an ad, as handed to the listeners.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {

    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public String toString() {
        return "AdInfo{adUnit=" + adUnit + "}";
    }
}
