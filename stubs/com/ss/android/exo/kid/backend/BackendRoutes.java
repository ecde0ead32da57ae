// Stand-in for the app's unreachable backend: the answers of BackendServer that need none of the
// app's proto classes (server settings, update check, patch and plug-in config with their package files, device register,
// picture book pages).
package com.ss.android.exo.kid.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class BackendRoutes {
    private BackendRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;
        // settings: {"message":"success","data":{"app":{...}}}
        server.on("/service/settings/v2/", call -> envelope("data", state.data.getAsJsonObject("settings")));
        // update check: the newest version the server knows; no "data" when the app is current.
        server.on("/check_version/v6/", call -> {
            JsonObject update = state.data.getAsJsonObject("update");
            int current = call.param("version_code") == null ? 0 : Integer.parseInt(call.param("version_code"));
            return BackendState.num(update, "tip_version_code") > current
                    ? envelope("data", update) : envelope("data", new JsonObject());
        });
        // plug-in config (v2) and patch config (v3): the seed's plug-ins and patches ("plugin_config"), each package
        // file served by this server (/plugin/<file>) with its md5; a request naming one plug-in (the app asking for
        // it) gets that plug-in's entry, any other request all of them.
        server.on("/api/plugin/config/v2/", call -> {
            JsonArray asked = call.params.has("plugin") ? call.params.getAsJsonArray("plugin") : new JsonArray();
            String one = asked.size() == 1 ? BackendState.str(asked.get(0).getAsJsonObject(), "packagename") : null;
            JsonArray plugins = new JsonArray();
            for (JsonElement p : state.data.getAsJsonObject("plugin_config").getAsJsonArray("plugins")) {
                if (one == null || one.equals(BackendState.str(p.getAsJsonObject(), "packagename"))) {
                    plugins.add(offer(server, p.getAsJsonObject()));
                }
            }
            JsonObject data = new JsonObject();
            data.add("config", new JsonObject());
            data.add("plugin", plugins);
            return envelope("data", data);
        });
        server.on("/api/plugin/config/v3/", call -> {
            JsonArray patches = new JsonArray();
            for (JsonElement p : state.data.getAsJsonObject("plugin_config").getAsJsonArray("patches")) {
                patches.add(offer(server, p.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.add("patch", patches);
            return envelope("data", data);
        });
        // device register: a device id per device (its openudid) and an install id per install (clientudid),
        // made on the first register and answered again after; ids a device already holds are kept.
        server.on("/service/2/device_register/", call -> {
            JsonObject header = call.params.getAsJsonObject("header");
            String openUdid = BackendState.str(header, "openudid");
            String clientUdid = BackendState.str(header, "clientudid");
            if (openUdid == null || clientUdid == null) {
                throw new BackendServer.Failure(BackendServer.ERR_BAD_REQUEST, "openudid and clientudid are needed");
            }
            JsonObject devices = state.data.has("devices") ? state.data.getAsJsonObject("devices") : new JsonObject();
            state.data.add("devices", devices);
            String did = devices.has(openUdid) ? devices.get(openUdid).getAsString() : BackendState.str(header, "device_id");
            String iid = devices.has(clientUdid) ? devices.get(clientUdid).getAsString() : BackendState.str(header, "install_id");
            did = did == null || did.isEmpty() ? newDeviceNumber() : did;
            iid = iid == null || iid.isEmpty() ? newDeviceNumber() : iid;
            devices.addProperty(openUdid, did);
            devices.addProperty(clientUdid, iid);
            JsonObject answer = new JsonObject();
            answer.addProperty("device_id", Long.parseLong(did));
            answer.addProperty("install_id", Long.parseLong(iid));
            answer.addProperty("device_id_str", did);
            answer.addProperty("install_id_str", iid);
            answer.addProperty("new_user", BackendState.str(header, "device_id") == null ? 1 : 0);
            return answer;
        });
        // the page document of a picture book (picbook_url of /api/student/picbook/v3/info/)
        server.on("/picbook/content/", call -> {
            JsonObject book = state.find("books", "picbook_id", call.param("picbook_id"));
            if (book == null) {
                throw new BackendServer.Failure(BackendServer.ERR_NOT_FOUND, "no such book");
            }
            return book.getAsJsonObject("content");
        });
    }

    /** A seed entry as the config answers it: its package "file" becomes the url of this server and the file's md5. */
    private static JsonObject offer(BackendServer server, JsonObject entry) throws IOException {
        JsonObject offered = entry.deepCopy();
        String file = BackendState.str(offered, "file");
        offered.remove("file");
        if (file != null) {
            offered.addProperty("url", server.baseUrl() + "/plugin/" + file);
            offered.addProperty("md5", md5(packageFile(file)));
        }
        return offered;
    }

    /** The bytes of a package file of the seed's plug-in config (in plugins/ beside the seed). */
    private static byte[] packageFile(String file) throws IOException {
        try (InputStream in = BackendState.open("plugins/" + file)) {
            return in.readAllBytes();
        }
    }

    /** Upper-case hex, as the app's Md5Utils writes the downloaded file's md5 that it compares with. */
    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET /plugin/<file>: a package file that the seed's plug-in config names. */
    static void servePackage(BackendState state, HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/plugin/".length());
        boolean named = false;
        synchronized (state) {
            JsonObject config = state.data.getAsJsonObject("plugin_config");
            for (String list : new String[]{"plugins", "patches"}) {
                for (JsonElement p : config.getAsJsonArray(list)) {
                    named |= file.equals(BackendState.str(p.getAsJsonObject(), "file"));
                }
            }
        }
        byte[] bytes = named ? packageFile(file) : "no such package".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", named ? "application/vnd.android.package-archive" : "text/plain");
        exchange.sendResponseHeaders(named ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String newDeviceNumber() {
        return String.valueOf(1_000_000_000_000L + java.util.concurrent.ThreadLocalRandom.current().nextLong(9_000_000_000_000L));
    }

    static JsonObject envelope(String key, JsonObject value) {
        JsonObject o = new JsonObject();
        o.addProperty("message", "success");
        o.add(key, value);
        return o;
    }
}
