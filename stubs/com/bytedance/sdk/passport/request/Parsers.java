// Stand-in for the account SDK's answer parsers: the user of a user-info answer.
package com.bytedance.sdk.passport.request;

import com.bytedance.sdk.account.model.LoginData;
import org.json.JSONObject;

public class Parsers {
    public static class UserInfoParser {
        /** all is the whole answer, data its "data" object holding the user. */
        public static LoginData parse(JSONObject all, JSONObject data) throws Exception {
            LoginData user = new LoginData(data);
            user.parse();
            return user;
        }
    }
}
