/*
 * Chainable setters for a name-editing view: name and edit tag as text, plus a callback that
 * receives the changed name as a String.
 */
package com.ss.android.ex.profile.view.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @desc 姓名编辑模式视图建造者
 */
public interface NameEditBuilder {
    NameEditBuilder setName(CharSequence charSequence);

    NameEditBuilder setEditTag(CharSequence charSequence);

    NameEditBuilder setOnNameChangedCallback(Function1<? super String, Unit> onNameChangedCallback);
}
