/*
 * Unannotated fields map to JSON keys of the same name; any absent key leaves its getter returning
 * null.
 */
package com.obrerio.unidq.modal;

/**
 * A redeem option from the server's catalogue.
 */
public class RedeemResp {

    private String id;
    private String type;
    private String title;
    private String image;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
