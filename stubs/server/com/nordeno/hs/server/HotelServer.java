/*
 * Hotel server stand-in: a plain stand-in for the hotel back end that the app's Retrofit HotelApi calls
 * (not the real server). It serves 127.0.0.1 only, from an in-memory store seeded from JSON files, with
 * one generic handler per kind of endpoint, as the routes table (hotel/routes.json) maps each HotelApi
 * method. This file: starting and stopping it, the HTTP side, and serving uploaded files back.
 */
package com.nordeno.hs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The hotel server stand-in.
 * <pre>
 *   HotelServer.Running server = HotelServer.start(0);   // 0: any free port
 *   String base = server.url();                           // "http://127.0.0.1:PORT/"
 *   ... server.store().set("users", "u1", "password", "changed") ...
 *   server.stop();
 * </pre>
 * Each start has its own store, freshly seeded. Requests log one line each to stderr when the system
 * property {@code hotel.server.log} is "true" (main sets it).
 */
public final class HotelServer {

    private HotelServer() {
    }

    /** A running server. */
    public static final class Running {
        private final HttpServer http;
        private final ExecutorService pool;
        private final Engine engine;

        private Running(HttpServer http, ExecutorService pool, Engine engine) {
            this.http = http;
            this.pool = pool;
            this.engine = engine;
        }

        /** The base URL, "http://127.0.0.1:PORT/". */
        public String url() {
            return "http://127.0.0.1:" + port() + "/";
        }

        public int port() {
            return http.getAddress().getPort();
        }

        public void stop() {
            http.stop(0);
            pool.shutdownNow();
        }

        /** The store (copies on read; see {@link Store}). */
        public Store store() {
            return engine.store;
        }

        /** Ends every session: the next call with an old token answers code 6 (the app logs in again). */
        public void expireTokens() {
            synchronized (engine.store) {
                engine.sessions.clear();
            }
        }

        /** Signs the account out by force: its tokens answer code 6 with msg "6" (the app leaves to login). */
        public void signOut(String account) {
            synchronized (engine.store) {
                for (Iterator<Map.Entry<String, String>> it = engine.sessions.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, String> s = it.next();
                    for (JsonObject u : engine.store.live(engine.setting("users"))) {
                        if (s.getValue().equals(Expr.text(u.get("id"))) && account.equals(Expr.text(u.get("account")))) {
                            engine.kicked.add(s.getKey());
                            it.remove();
                            break;
                        }
                    }
                }
            }
        }

        /** The names of the HotelApi methods the routes table maps. */
        public List<String> routeNames() {
            return new ArrayList<>(engine.routes.keySet());
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** Starts the server on 127.0.0.1 at the port (0: a free one). */
    public static Running start(int port) throws IOException {
        final Engine engine = new Engine();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try {
                serve(engine, ex);
            } catch (Throwable t) {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));
                System.err.println("[hotel-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " failed: " + sw);
                JsonObject out = new JsonObject();
                out.addProperty("code", 500);
                out.addProperty("msg", "服务器错误: " + t);
                send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        http.start();
        return new Running(http, pool, engine);
    }

    private static void serve(Engine engine, HttpExchange ex) throws IOException {
        Req req = new Req(ex);
        if (req.path.startsWith("files/")) {
            serveFile(engine, req, ex);
            return;
        }
        JsonObject route = engine.route(req);
        JsonObject answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = new JsonObject();
            answer.addProperty("code", 404);
            answer.addProperty("msg", "没有这个接口: " + req.method + " " + req.path);
        } else {
            answer = engine.answer(route, req);
        }
        if (Boolean.getBoolean("hotel.server.log")) {
            System.err.println("[hotel-server] " + req.method + " " + req.path + " " + req.params.keySet()
                    + (route == null ? "" : " -> " + route.get("name").getAsString()) + " code " + answer.get("code"));
        }
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void serveFile(Engine engine, Req req, HttpExchange ex) throws IOException {
        String[] parts = req.path.split("/");
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (parts.length >= 2) {
            synchronized (engine.store) {
                bytes = engine.store.files.get(parts[1]);
                for (JsonObject row : engine.store.live(engine.setting("uploads"))) {
                    if (parts[1].equals(Expr.text(row.get("id")))) {
                        JsonElement ct = row.get("contentType");
                        if (ct != null && !ct.isJsonNull()) {
                            type = ct.getAsString();
                        }
                    }
                }
            }
        }
        if (bytes == null) {
            // a file shipped with the stand-in (hotel/files/...), such as the seeded app version's package
            try (InputStream in = HotelServer.class.getClassLoader().getResourceAsStream("hotel/" + req.path)) {
                bytes = in == null ? null : in.readAllBytes();
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Starts the server on args[0] (default 8090) and runs until the process is stopped (Ctrl-C). */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        if (System.getProperty("hotel.server.log") == null) {
            System.setProperty("hotel.server.log", "true");
        }
        final Running server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("hotel server stand-in at " + server.url() + " (" + server.routeNames().size()
                + " routes); stop with Ctrl-C");
        new CountDownLatch(1).await();
    }
}
