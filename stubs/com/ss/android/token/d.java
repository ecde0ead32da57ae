// Stand-in for the sign-in token SDK's entry (not served): keeps the config the app gives it; the local
// account stand-in issues no token, so there is no beat to run.
package com.ss.android.token;

import android.content.Context;

public final class d {
    private static volatile b_2 config;
    private static volatile Context context;

    private d() {
    }

    public static void a(Context ctx, b_2 cfg) {
        context = ctx == null ? null : ctx.getApplicationContext();
        config = cfg;
    }
}
