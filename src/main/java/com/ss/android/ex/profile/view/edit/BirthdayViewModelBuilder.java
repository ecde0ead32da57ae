/*
 * Chainable setters for the birthday row model; each returns the builder, and BirthdayViewModel
 * implements all three.
 */
package com.ss.android.ex.profile.view.edit;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BirthdayViewModelBuilder {
    BirthdayViewModelBuilder date(CharSequence charSequence);

    BirthdayViewModelBuilder idBuilderString(CharSequence charSequence);

    BirthdayViewModelBuilder showDatePickerListener(Function1<? super View, Unit> function1);
}
