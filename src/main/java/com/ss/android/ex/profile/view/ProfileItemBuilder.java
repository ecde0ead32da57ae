/*
 * A fluent contract for configuring a profile list item. Each setter returns the builder, so the
 * title, subtitle, enabled state, icon resource and the Kotlin-function click and long-click
 * handlers can be chained.
 */
package com.ss.android.ex.profile.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ProfileItemBuilder {

    ProfileItemBuilder setTitle(CharSequence title);

    ProfileItemBuilder setSubtitle(CharSequence subtitle);

    ProfileItemBuilder setEnabled(boolean enabled);

    ProfileItemBuilder setIconRes(int res);

    ProfileItemBuilder setOnClickListener(Function1<? super View, Unit> listener);

    ProfileItemBuilder setOnLongClickListener(Function1<? super View, Unit> listener);

}
