/*
 * Holds a parsed JSON reply whose custom_ads_details array becomes a list of ad entries, each
 * giving its titles, description, banner and logo strings, button text and click link through
 * getters with no setters.
 */
package com.obrerio.unidq.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomModel {

    @SerializedName("custom_ads_details")
    private ArrayList<custom_ads_details> custom_ads_details;

    /**
     * Returns the stored list itself, so caller changes reach this object; it stays null when the
     * JSON has no custom_ads_details key.
     */
    public ArrayList<CustomModel.custom_ads_details> getCustom_ads_details() {
        return custom_ads_details;
    }

    public class custom_ads_details {
        /**
         * Gson fills each field from the JSON key named in its annotation.
         */
        @SerializedName("ads_title")
        private String ads_title;
        @SerializedName("ads_title2")
        private String ads_title2;
        @SerializedName("description")
        private String description;
        @SerializedName("big_banner")
        private String big_banner;
        @SerializedName("small_logo")
        private String small_logo;
        @SerializedName("button_text")
        private String button_text;
        @SerializedName("click_link")
        private String click_link;

        public String getAds_title() {
            return ads_title;
        }

        public String getAds_title2() {
            return ads_title2;
        }

        public String getDescription() {
            return description;
        }

        public String getBig_banner() {
            return big_banner;
        }

        public String getSmall_logo() {
            return small_logo;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getClick_link() {
            return click_link;
        }
    }
}
