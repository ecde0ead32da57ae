// Stand-in for the account SDK's saved-login store: the records in a SQLite table of the app (context from AccountHost).
package com.bytedance.sdk.task.listener;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.bytedance.sdk.account.save.model.UserRecord;
import com.ss.android.account.AccountManager;

public class SaveDatabase extends SQLiteOpenHelper {
    private static final String MATCH = "type = ? AND COALESCE(info, '') = ? AND uid = ?";
    private static SaveDatabase sInstance;

    private SaveDatabase() {
        super(AccountManager.getHostDependencies().getApplicationContext(), "account_save.db", null, 1);
    }

    public static synchronized SaveDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new SaveDatabase();
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user_record (type INTEGER, info TEXT, uid INTEGER, sec_uid TEXT, screen_name TEXT,"
                + " avatar_url TEXT, platform_avatar_url TEXT, platform_nickname TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Runs the listener's steps as one transaction. */
    public synchronized void execute(StateListener listener) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            listener.onStart();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            listener.onStop();
        }
    }

    public int count() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM user_record", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public void deleteOldest() {
        getWritableDatabase().execSQL("DELETE FROM user_record WHERE rowid IN"
                + " (SELECT rowid FROM user_record ORDER BY time ASC LIMIT 1)");
    }

    public UserRecord query(int type, String info, long uid) {
        try (Cursor c = getReadableDatabase().query("user_record", null, MATCH, args(type, info, uid), null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new UserRecord.Builder().setType(type).setInfo(info).setUid(uid)
                    .setSecUid(c.getString(c.getColumnIndexOrThrow("sec_uid")))
                    .setScreenName(c.getString(c.getColumnIndexOrThrow("screen_name")))
                    .setAvatarUrl(c.getString(c.getColumnIndexOrThrow("avatar_url")))
                    .setPlatformAvatarUrl(c.getString(c.getColumnIndexOrThrow("platform_avatar_url")))
                    .setPlatformNickname(c.getString(c.getColumnIndexOrThrow("platform_nickname")))
                    .setTime(c.getLong(c.getColumnIndexOrThrow("time"))).build();
        }
    }

    public boolean insert(UserRecord record) {
        return getWritableDatabase().insert("user_record", null, values(record)) != -1;
    }

    public boolean update(UserRecord record) {
        return getWritableDatabase().update("user_record", values(record), MATCH,
                args(record.type, record.info, record.uid)) > 0;
    }

    public boolean updateSecUid(String userId, String secUid) {
        ContentValues v = new ContentValues();
        v.put("sec_uid", secUid);
        return getWritableDatabase().update("user_record", v, "uid = ?", new String[]{userId}) > 0;
    }

    private static String[] args(int type, String info, long uid) {
        return new String[]{String.valueOf(type), info == null ? "" : info, String.valueOf(uid)};
    }

    private static ContentValues values(UserRecord r) {
        ContentValues v = new ContentValues();
        v.put("type", r.type);
        v.put("info", r.info);
        v.put("uid", r.uid);
        v.put("sec_uid", r.secUid);
        v.put("screen_name", r.screenName);
        v.put("avatar_url", r.avatarUrl);
        v.put("platform_avatar_url", r.platformAvatarUrl);
        v.put("platform_nickname", r.platformNickname);
        v.put("time", r.time);
        return v;
    }
}
