package com.obrerio.unidq.modal;

/**
 * An entry of the user's history: what was credited, how much and when.
 */
public class HistoryResp {

    private String title;
    private int amount;
    private String date;

    public String getTitle() {
        return title;
    }

    public int getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
