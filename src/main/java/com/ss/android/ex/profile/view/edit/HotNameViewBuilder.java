/*
 * Declares a chainable builder contract in which every setter returns the builder itself, so text
 * fields, a selected flag and a View-receiving callback can be set in one expression.
 */
package com.ss.android.ex.profile.view.edit;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface HotNameViewBuilder {
    HotNameViewBuilder callback(Function1<? super View, Unit> callback);

    HotNameViewBuilder name(CharSequence name);

    HotNameViewBuilder id(CharSequence id);

    HotNameViewBuilder hint(CharSequence hint);

    HotNameViewBuilder title(CharSequence title);

    HotNameViewBuilder selected(boolean selected);
}
