// Stand-in for the account SDK's passport API addresses: each is the host's account address plus the endpoint's path.
package com.bytedance.sdk.account.api;

import com.ss.android.account.AccountManager;

public class ApiPaths {
    /** The account host handed in by the app (AccountHost.getAppId), as an https address unless it names a scheme. */
    public static String url(String path) {
        String host = AccountManager.getHostDependencies().getAppId();
        return (host.contains("://") ? host : "https://" + host) + path;
    }

    public static class UserPaths {
        public static String logoutPath() { return url("/passport/user/logout/"); }
        public static String logoutOthersPath() { return url("/passport/user/logout_others/"); }
        public static String switchUserPath() { return url("/passport/user/switch/"); }
        public static String userInfoPath() { return url("/passport/user/info/"); }
    }

    public static class AccountPaths {
        public static String setPasswordPath() { return url("/passport/password/set/"); }
        public static String changeEmailPath() { return url("/passport/email/change/"); }
        public static String changePasswordPath() { return url("/passport/password/change/"); }
        public static String resetPasswordPath() { return url("/passport/password/reset/"); }
        public static String verifyPasswordPath() { return url("/passport/password/verify/"); }
        public static String bindEmailPath() { return url("/passport/email/bind/"); }
        public static String bindMobilePath() { return url("/passport/mobile/bind/"); }
        public static String updateUserInfoPath() { return url("/passport/user/update/"); }
        public static String checkMobilePath() { return url("/passport/mobile/check/"); }
        public static String checkEmailPath() { return url("/passport/email/check/"); }
        public static String unbindMobilePath() { return url("/passport/mobile/unbind/"); }
        public static String changeMobilePath() { return url("/passport/mobile/change/"); }
        public static String cancelAccountPath() { return url("/passport/cancel/do/"); }
        public static String cancelAccountCheckPath() { return url("/passport/cancel/check/"); }
        public static String deviceListPath() { return url("/passport/device/list/"); }
    }
}
