package com.obrerio.unidq.services;

/**
 * The rewards API server.
 */
public class WebApi {

    public static class Api {
        /** The server root (images under images/): the setting unidq.api.url, loopback by default. */
        public static final String BASE_URL = System.getProperty("unidq.api.url", "http://127.0.0.1:8080/");
    }
}
