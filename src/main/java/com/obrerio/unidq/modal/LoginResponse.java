/*
 * The fields have no annotations, so the JSON keys must match the field names exactly, including
 * the ones inside Data. Nothing here sets a value; getData is null when the body has no data key.
 */
package com.obrerio.unidq.modal;

/**
 * The login answer: statusCode 201 with the user's data, or another status with a message.
 */
public class LoginResponse {

    private int statusCode;
    private String message;
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without an enclosing LoginResponse instance.
     */
    public static class Data {

        private String id;
        private String name;
        private String email;
        private String phone;
        private String profile;
        private String token;
        /**
         * An int, so a missing key reads as a zero balance.
         */
        private int walletBalance;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfile() {
            return profile;
        }

        public String getToken() {
            return token;
        }

        public int getWalletBalance() {
            return walletBalance;
        }
    }
}
