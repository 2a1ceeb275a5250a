package com.obrerio.unidq;

import com.obrerio.stubserver.StandInServer;

/**
 * Starts the stand-in server from stubs/ and points the app's settings at it, before the app first
 * builds a Retrofit. Used by the tests and by the start (LaunchApp).
 */
public final class TestEnv {

    private TestEnv() {
    }

    public static String start() throws Exception {
        String root = StandInServer.start();
        // the rewards API root, and the server that every config request goes to
        System.setProperty("unidq.api.url", root);
        System.setProperty("unidq.config.server", root);
        // Retrofit picks its platform from java.vm.name: as "Dalvik" its callbacks come on the main looper
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        return root;
    }
}
