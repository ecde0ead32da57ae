/*
 * Chainable setters for a sex-selection row: an id, an int gender value, and a listener that
 * receives the chosen SexType.
 */
package com.ss.android.ex.profile.view.edit;

import com.bytedance.ex.pb_enum.proto.SexType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SexViewModelBuilder {
    SexViewModelBuilder id(CharSequence charSequence);

    SexViewModelBuilder sexValue(int showGender);

    SexViewModelBuilder sexSelectionListener(Function1<? super SexType, Unit> function1);
}
