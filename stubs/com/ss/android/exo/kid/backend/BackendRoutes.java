// Stand-in for the app's unreachable backend: the answers of BackendServer that need none of the
// app's proto classes (server settings, update check, patch and plug-in config, device register, picture book pages).
package com.ss.android.exo.kid.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
        // plug-in config (v2) and patch config (v3): no plug-in updates or patches are offered.
        server.on("/api/plugin/config/v2/", call -> {
            JsonObject data = new JsonObject();
            data.add("config", new JsonObject());
            data.add("plugin", new JsonArray());
            return envelope("data", data);
        });
        server.on("/api/plugin/config/v3/", call -> {
            JsonObject data = new JsonObject();
            data.add("patch", new JsonArray());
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
