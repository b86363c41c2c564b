/*
 * Stand-in for the app's backend, which can't be had here: a small working replacement on loopback.
 * It serves the remote config by code from the data in configs.json beside this file, encrypted the way
 * app.core2.ResponseInterceptor decrypts it (Base64 of AES/CBC/PKCS5 with the key the client holds), and
 * keeps the event batches and device registrations it is sent. The system properties app.configHost and
 * app.apiHost point the app at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    private static final byte[] KEY = "PLACEHOLDER_KEY!".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;
    private final JsonObject configs;
    /** Each event batch received, as its JSON array. */
    public final List<JsonElement> eventBatches = new CopyOnWriteArrayList<>();
    /** Each device registration received. */
    public final List<JsonElement> registrations = new CopyOnWriteArrayList<>();
    /** Requests received, as "METHOD path". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Whether event batches are accepted; a refused batch is answered with ok=false. */
    public volatile boolean acceptEvents = true;

    public BackendServer(int port) throws IOException {
        configs = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/configs.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ad-api/config/by_code/", this::config);
        server.createContext("/w-api/track/event/batch", this::events);
        server.createContext("/w-api/client/device", this::device);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        String code = exchange.getRequestURI().getPath().substring("/ad-api/config/by_code/".length());
        JsonElement config = configs.get(code);
        if (config == null) {
            reply(exchange, 404, result(404, "unknown code", null));
        } else {
            reply(exchange, 200, result(0, "success", config));
        }
    }

    private void events(HttpExchange exchange) throws IOException {
        JsonElement batch = body(exchange);
        JsonObject ok = new JsonObject();
        ok.addProperty("ok", acceptEvents);
        if (acceptEvents) eventBatches.add(batch);
        reply(exchange, 200, result(0, "success", ok));
    }

    private void device(HttpExchange exchange) throws IOException {
        JsonObject device = body(exchange).getAsJsonObject();
        registrations.add(device);
        JsonObject registered = new JsonObject();
        registered.addProperty("udid", UUID.randomUUID().toString());
        registered.addProperty("market_code", device.getAsJsonObject("market").get("channel_code").getAsString());
        reply(exchange, 200, result(0, "success", registered));
    }

    private JsonElement body(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.add("data", data);
        return result;
    }

    private void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(KEY));
            bytes = Base64.getEncoder().encode(cipher.doFinal(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
