/*
 * Builder contract whose setters for title, subtitle, visibility and a String callback each return
 * the builder, so calls can be chained.
 */
package com.ss.android.ex.profile.view.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GenderViewBuilder {
    GenderViewBuilder setTitle(CharSequence title);

    GenderViewBuilder setSubtitle(CharSequence subtitle);

    GenderViewBuilder setVisible(boolean visible);

    GenderViewBuilder setCallback(Function1<? super String, Unit> callback);
}
