// Stand-in for the app's unreachable backend: the answers of BackendServer that need none of the
// app's proto classes (server settings, update check, patch and plug-in config, picture book pages).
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
        // the page document of a picture book (picbook_url of /api/student/picbook/v3/info/)
        server.on("/picbook/content/", call -> {
            JsonObject book = state.find("books", "picbook_id", call.param("picbook_id"));
            if (book == null) {
                throw new BackendServer.Failure(BackendServer.ERR_NOT_FOUND, "no such book");
            }
            return book.getAsJsonObject("content");
        });
    }

    static JsonObject envelope(String key, JsonObject value) {
        JsonObject o = new JsonObject();
        o.addProperty("message", "success");
        o.add(key, value);
        return o;
    }
}
