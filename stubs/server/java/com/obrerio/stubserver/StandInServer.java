// Stand-in server on loopback: the config files and the rewards API (RewardsApi).
package com.obrerio.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in server for the app's two outside servers, on loopback: it serves the config files under
 * stubs/server/files (the app config, the custom ads and the game list, at the paths the code and
 * the config name) and answers the rewards API.
 */
public final class StandInServer {

    private static HttpServer server;

    private StandInServer() {
    }

    /** Starts the server once per JVM on a free loopback port; returns its root, e.g. http://127.0.0.1:4321/ */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StandInServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange);
            } else if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().startsWith("/api/")) {
                RewardsApi.handle(exchange);
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /** GET /a/b serves the file stubs/server/files/a/b (query left aside). */
    private static void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try (InputStream in = StandInServer.class.getResourceAsStream("/stubserver" + path)) {
            if (in == null || path.contains("..")) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".json") ? "application/json" : "text/html";
            send(exchange, 200, type, in.readAllBytes());
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
