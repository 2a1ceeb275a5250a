package com.obrerio.unidq.modal;

/**
 * An entry of the user's redeem history: the option, the detail given, its cost, status and date.
 */
public class RedeemHistoryResp {

    private String title;
    private String userdetail;
    private int amount;
    private String status;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getUserdetail() {
        return userdetail;
    }

    public int getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
