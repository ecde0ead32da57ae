// Stand-in for the app's unreachable backend: the stored state of the local server (BackendServer).
// Seeded from the plain data file backend-seed.json beside this file; requests change it.
package com.ss.android.exo.kid.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class BackendState {
    /** The seed file, relative to the project; -Dexkid.backend.seed names another. */
    static final String SEED = "stubs/com/ss/android/exo/kid/backend/backend-seed.json";

    /** Everything the server knows: student, classes, rooms, books, practice, goods, orders, tasks. */
    public final JsonObject data;
    /** When the seed was read; class times in the seed are minutes from here. */
    public final long seededAt = System.currentTimeMillis();
    private boolean paid;
    private long nextId = 1000;

    BackendState(JsonObject data) {
        this.data = data;
        for (JsonElement c : list("classes")) {
            JsonObject clazz = c.getAsJsonObject();
            long minutes = clazz.has("begin_in_minutes") ? clazz.get("begin_in_minutes").getAsLong() : 0;
            clazz.addProperty("begin_time", seededAt / 1000 + minutes * 60);
        }
    }

    static BackendState seeded() throws IOException {
        String path = System.getProperty("exkid.backend.seed", SEED);
        File file = new File(path);
        try (Reader reader = file.isFile()
                ? Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)
                : new InputStreamReader(open("backend-seed.json"), StandardCharsets.UTF_8)) {
            return new BackendState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** A file beside the seed in stubs/ (the seed, the placeholder picture and document). */
    static InputStream open(String name) throws IOException {
        File file = new File(new File(SEED).getParentFile(), name);
        InputStream in = file.isFile() ? Files.newInputStream(file.toPath()) : BackendState.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("backend file not found: " + file);
        }
        return in;
    }

    /** Purchase status: unpaid (trial) unless a test sets it. */
    public synchronized boolean isPaid() {
        return paid;
    }

    /** For tests only: the purchase status the server reports. */
    public synchronized void setPaidForTest(boolean paid) {
        this.paid = paid;
    }

    public JsonObject student() {
        return data.getAsJsonObject("student");
    }

    public JsonArray list(String name) {
        JsonArray list = data.getAsJsonArray(name);
        if (list == null) {
            list = new JsonArray();
            data.add(name, list);
        }
        return list;
    }

    /** The entry of list `name` whose `key` equals `value` (compared as text), or null. */
    public JsonObject find(String name, String key, Object value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    public int points() {
        return student().get("points").getAsInt();
    }

    /** Adds (or with a negative count spends) points and records the transaction. */
    public void addPoints(int count, String title) {
        student().addProperty("points", points() + count);
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("point_count", count);
        // the bill list reads the transaction's ts in milliseconds
        t.addProperty("ts", System.currentTimeMillis());
        list("point_transactions").add(t);
    }

    public synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A class's vendor: the seed's own, else the app's in-house vendor (ClassRoomInfo's default). */
    public static String vendor(JsonObject c) {
        String v = str(c, "vendor");
        return v != null ? v : new com.ss.android.ex.classroom.ClassRoomInfo().getVendor();
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static long lng(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
