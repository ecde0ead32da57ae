/*
 * Static checks for sign-in form input. The three methods each return false for null and check
 * only length or a leading character, never which characters are used.
 */
package com.ss.android.ex.account.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.regex.Pattern;

public class InputValidator {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Matches case-insensitively: a local part of letters, digits and ._%+-, then @, a domain of
     * letters, digits, dots and hyphens, and a final label of 2 to 6 letters.
     */
    private static final Pattern emailPattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    public static boolean isValidVerifyCode(CharSequence verifyCode) {
        if (PatchProxy.isSupport(new Object[]{verifyCode}, null, changeQuickRedirect, true, 17798, new Class[]{CharSequence.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{verifyCode}, null, changeQuickRedirect, true, 17798, new Class[]{CharSequence.class}, Boolean.TYPE)).booleanValue();
        }
        // Exactly 4 characters of any kind, so "12ab" passes and "123" fails.
        if (verifyCode == null || verifyCode.length() != 4) {
            return false;
        }
        return true;
    }

    public static boolean isValidPassword(CharSequence password) {
        if (PatchProxy.isSupport(new Object[]{password}, null, changeQuickRedirect, true, 17801, new Class[]{CharSequence.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{password}, null, changeQuickRedirect, true, 17801, new Class[]{CharSequence.class}, Boolean.TYPE)).booleanValue();
        } else if (password == null || password.length() < 6 || password.length() > 20) {
            return false;
        }
        return true;
    }

    public static boolean isValidPhone(String phone) {
        if (PatchProxy.isSupport(new Object[]{phone}, null, changeQuickRedirect, true, 17802, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{phone}, null, changeQuickRedirect, true, 17802, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (phone == null || phone.length() != 11 || !phone.startsWith("1")) {
            return false;
        }
        return true;
    }
}
