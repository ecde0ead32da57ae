/*
 * Checks UserInfoParser and InputValidator directly, without starting the app. One test parses a
 * full user answer and a sparse one: new_user 1 and 0 map to true and false, and absent name,
 * session key and gender come back as empty strings and zero. The other test fixes the input
 * limits through boundary cases.
 */
package com.ss.android.ex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.android.ex.account.model.UserInfoParser;
import com.ss.android.ex.account.support.InputValidator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-in rules the login screens rest on: what a signed-in user's answer means, and which input may be sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountRulesTest {

    @Test
    public void newUserFlagDecidesSetInfoAndMissingKeysLeaveDefaults() throws Exception {
        UserInfoParser.UserInfo fresh = UserInfoParser.parseUser(new JSONObject(
                "{\"user_id\":1000001,\"name\":\"13800000000\",\"session_key\":\"abc\",\"new_user\":1}"));
        assertTrue(fresh.isNewUser);
        assertEquals(1000001L, fresh.userId);
        assertEquals("abc", fresh.sessionKey);

        // Only user_id and new_user are present, so the other fields fall back to their defaults.
        UserInfoParser.UserInfo known = UserInfoParser.parseUser(new JSONObject("{\"user_id\":5,\"new_user\":0}"));
        assertFalse(known.isNewUser);
        assertEquals("", known.userName);
        assertEquals("", known.sessionKey);
        assertEquals(0, known.gender);
    }

    @Test
    public void loginInputRules() {
        // An 11-digit number starting with 1 passes, while a leading 2 or only 10 digits fail.
        assertTrue(InputValidator.isValidPhone("13800000000"));
        assertFalse(InputValidator.isValidPhone("23800000000"));
        assertFalse(InputValidator.isValidPhone("1380000000"));
        // A 4-digit code passes and 5 digits fail.
        assertTrue(InputValidator.isValidVerifyCode("0427"));
        assertFalse(InputValidator.isValidVerifyCode("04271"));
        // "secret" (6 characters) passes, while "short" (5) and the 27-character string fail, so
        // the allowed length starts at 6 and ends below 27.
        assertTrue(InputValidator.isValidPassword("secret"));
        assertFalse(InputValidator.isValidPassword("short"));
        assertFalse(InputValidator.isValidPassword("a-password-that-is-too-long"));
    }
}
