// Stand-in for the account SDK's saved-login record: who signed in, how (type and info) and when.
package com.bytedance.sdk.account.save.model;

public class UserRecord {
    public int type;
    public String info;
    public long uid;
    public String secUid;
    public String screenName;
    public String avatarUrl;
    public String platformAvatarUrl;
    public String platformNickname;
    public long time;

    public static class Builder {
        private final UserRecord record = new UserRecord();

        public Builder setTime(long time) { record.time = time; return this; }
        public Builder setUid(long uid) { record.uid = uid; return this; }
        public Builder setSecUid(String secUid) { record.secUid = secUid; return this; }
        public Builder setScreenName(String name) { record.screenName = name; return this; }
        public Builder setAvatarUrl(String url) { record.avatarUrl = url; return this; }
        public Builder setPlatformAvatarUrl(String url) { record.platformAvatarUrl = url; return this; }
        public Builder setPlatformNickname(String name) { record.platformNickname = name; return this; }
        public Builder setType(int type) { record.type = type; return this; }
        public Builder setInfo(String info) { record.info = info; return this; }

        public UserRecord build() {
            return record;
        }
    }
}
