/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   the chat server's file store, which the SDK uploads attachments to. Here it is on this device. */
package com.hyphenate.chat;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps a copy of each sent attachment and serves it over HTTP on 127.0.0.1 (a free port, started at the first
 * upload), so that a message's remote URL can be downloaded like one on the chat server.
 */
final class EMAttachmentStore {
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong();
    private static HttpServer server;

    private EMAttachmentStore() {
    }

    /** Stores a copy of the file and answers its URL ("http://127.0.0.1:PORT/ID/NAME"). */
    static String upload(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        String id = String.valueOf(ids.incrementAndGet());
        files.put(id, bytes);
        return "http://127.0.0.1:" + port() + "/" + id + "/"
                + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
    }

    private static synchronized int port() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "attachment-store");
                thread.setDaemon(true);
                return thread;
            }));
            server.createContext("/", exchange -> {
                String[] parts = exchange.getRequestURI().getPath().split("/");
                byte[] bytes = parts.length > 1 ? files.get(parts[1]) : null;
                if (bytes == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                }
                exchange.close();
            });
            server.start();
        }
        return server.getAddress().getPort();
    }
}
