package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend server (the HTTP API that ApiService describes): a small
 * working server on 127.0.0.1 with its state in memory. Content (countries, jobs, news, ads,
 * products, LDI entries, embassies, FAQs, seed job opportunities, ...) comes from
 * stubs/backend/data.json; placeholder images from stubs/backend/images/ are served under
 * {@code <baseUrl>images/NAME}. Accounts, tokens, friendships, reports, messages, posted jobs and
 * uploaded profile images live only as long as the server.
 *
 * <p>Run: {@code java backend.StubBackend [port]} (default 8080). Tests: {@code
 * StubBackend.start(0)} then {@code baseUrl()} and {@code stop()}.
 */
public final class StubBackend {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Path dir;
    private final Store store;
    private final Routes routes;

    private StubBackend(int port) throws IOException {
        dir = findDir();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(dir.resolve("data.json"), baseUrl);
        routes = new Routes(store, baseUrl);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0: any free port). */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub backend could not start: " + e, e);
        }
    }

    /** The server's address, ending in '/', e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubBackend backend = start(port);
        System.out.println("Stub backend listening at " + backend.baseUrl());
    }

    /** stubs/backend, looked up from the working directory and its parents. */
    private static Path findDir() {
        String configured = System.getProperty("stub.backend.dir");
        if (configured != null) {
            return Paths.get(configured);
        }
        Path p = Paths.get("").toAbsolutePath();
        while (p != null) {
            Path candidate = p.resolve("stubs").resolve("backend");
            if (Files.isRegularFile(candidate.resolve("data.json"))) {
                return candidate;
            }
            p = p.getParent();
        }
        throw new IllegalStateException("stubs/backend/data.json not found above "
                + Paths.get("").toAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                serveImage(exchange, path.substring("/images/".length()));
                return;
            }
            Req req = new Req(exchange);
            JsonElement result;
            try {
                synchronized (store) {
                    result = routes.handle(req);
                }
                send(exchange, 200, GSON.toJson(result));
            } catch (ApiException e) {
                send(exchange, e.status, GSON.toJson(errorBody(e.code, e.getMessage())));
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, GSON.toJson(errorBody(500, "Server error: " + e)));
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonObject errorBody(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = null;
        if (name.startsWith("upload/")) {
            synchronized (store) {
                bytes = store.uploads.get(name.substring("upload/".length()));
            }
        } else if (!name.contains("..") && !name.contains("/")) {
            Path file = dir.resolve("images").resolve(name);
            if (Files.isRegularFile(file)) {
                bytes = Files.readAllBytes(file);
            }
        }
        if (bytes == null) {
            send(exchange, 404, GSON.toJson(errorBody(404, "No such image")));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
