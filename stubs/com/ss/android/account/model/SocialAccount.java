// Stand-in for the account SDK's third-party (social) account of a user: its nickname and avatar.
package com.ss.android.account.model;

public class SocialAccount {
    public String nickname;
    public String avatarUrl;
}
