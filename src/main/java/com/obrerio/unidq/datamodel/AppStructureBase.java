/*
 * Read-only holder. Gson fills the private fields by reflection through their SerializedName keys,
 * and callers read them only through the getters. There are no setters, so the values change only
 * by parsing a new JSON document into a new instance. The flags are plain ints rather than
 * booleans, so a caller decides what counts as on by comparing the value with 1. The nested list
 * keeps its entries as instances of the inner app_text class.
 */
package com.obrerio.unidq.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the remote app config that SplashActivity loads: the on/off flags (1 is on), the
 * ad unit ids, the links and the app_text list. A key missing from the JSON leaves 0 or null.
 */
public class AppStructureBase
{

    /**
     * Empty no-argument constructor; every field keeps its Java default until Gson writes it.
     */
    public AppStructureBase()
    {
    }

    /**
     * Returns the raw int from the JSON. Values other than 0 and 1 are passed through unchanged,
     * with no clamping.
     */
    public int getAdmob_on_off()
    {
        return admob_on_off;
    }

    public int getIron_on_off()
    {
        return iron_on_off;
    }

    public int getUnity_on_off()
    {
        return unity_on_off;
    }

    public int getCustom_ads_on_off()
    {
        return custom_ads_on_off;
    }

    public int getCustom_open_ads_on_off()
    {
        return custom_open_ads_on_off;
    }

    public int getStartscreen_on_off()
    {
        return startscreen_on_off;
    }

    public int getPlaybtn_on_off()
    {
        return playbtn_on_off;
    }

    public int getStartbtn_on_off()
    {
        return startbtn_on_off;
    }

    /**
     * An int like the on/off flags, read as a number and not as a string.
     */
    public int getIronsource_banner_third_activity()
    {
        return ironsource_banner_third_activity;
    }

    public String getAdmob_inter_id()
    {
        return admob_inter_id;
    }

    public String getAdmob_banner_id()
    {
        return admob_banner_id;
    }

    public String getAdmob_native_id()
    {
        return admob_native_id;
    }

    public String getAdmob_open_id()
    {
        return admob_open_id;
    }

    public String getIron_app_id()
    {
        return iron_app_id;
    }

    public String getUnity_game_id()
    {
        return unity_game_id;
    }

    public String getUnity_inter_id()
    {
        return unity_inter_id;
    }

    public String getCustom_link()
    {
        return custom_link;
    }

    public String getGamezop_link()
    {
        return gamezop_link;
    }

    public String getGame_ads_link()
    {
        return game_ads_link;
    }

    public String getPlaybtn_link()
    {
        return playbtn_link;
    }

    public ArrayList<app_text> getApp_text()
    {
        return app_text;
    }

    /**
     * Each SerializedName value equals its field name, so renaming a Java field leaves the JSON
     * mapping intact as long as the annotation keeps the key.
     */
    @SerializedName("admob_on_off")
    private int admob_on_off;
    @SerializedName("iron_on_off")
    private int iron_on_off;
    @SerializedName("unity_on_off")
    private int unity_on_off;
    @SerializedName("custom_ads_on_off")
    private int custom_ads_on_off;
    @SerializedName("custom_open_ads_on_off")
    private int custom_open_ads_on_off;
    @SerializedName("startscreen_on_off")
    private int startscreen_on_off;
    @SerializedName("playbtn_on_off")
    private int playbtn_on_off;
    @SerializedName("startbtn_on_off")
    private int startbtn_on_off;
    @SerializedName("ironsource_banner_third_activity")
    private int ironsource_banner_third_activity;
    @SerializedName("admob_inter_id")
    private String admob_inter_id;
    @SerializedName("admob_banner_id")
    private String admob_banner_id;
    @SerializedName("admob_native_id")
    private String admob_native_id;
    @SerializedName("admob_open_id")
    private String admob_open_id;
    @SerializedName("iron_app_id")
    private String iron_app_id;
    @SerializedName("unity_game_id")
    private String unity_game_id;
    @SerializedName("unity_inter_id")
    private String unity_inter_id;
    @SerializedName("custom_link")
    private String custom_link;
    @SerializedName("gamezop_link")
    private String gamezop_link;
    @SerializedName("game_ads_link")
    private String game_ads_link;
    @SerializedName("playbtn_link")
    private String playbtn_link;
    /**
     * Declared as ArrayList, so the JSON value must be an array. A JSON null, or no key at all,
     * leaves this field null, and getApp_text then returns null rather than an empty list.
     */
    @SerializedName("app_text")
    private ArrayList<app_text> app_text;

    /**
     * One entry of the app_text list. SecondAdapter loads its title with Glide, so the title is an
     * image link.
     */
    public class app_text
    {

        /**
         * Returns null for an entry whose JSON object has no title key.
         */
        public String getTitle()
        {
            return title;
        }

        /**
         * app_text is a non-static inner class, so each instance carries a hidden reference to an
         * enclosing AppStructureBase.
         */
        @SerializedName("title")
        private String title;
    }
}
