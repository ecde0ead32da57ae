/*
 * Declares a chainable setter contract for a profile info view: every setter returns the builder
 * itself, so texts, a numeric id, show flags and Kotlin Function1 click and long-click callbacks
 * that receive the View can all be set in one expression.
 */
package com.ss.android.ex.profile.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ProfileInfoViewBuilder {

    ProfileInfoViewBuilder setCnName(CharSequence cnName);

    ProfileInfoViewBuilder setBirthday(CharSequence birthday);

    ProfileInfoViewBuilder setCharacter(CharSequence character);

    ProfileInfoViewBuilder setId(CharSequence charSequence);

    ProfileInfoViewBuilder setTitle(CharSequence charSequence);

    ProfileInfoViewBuilder setIdLong(long id);

    ProfileInfoViewBuilder setShowAvatar(boolean show);

    ProfileInfoViewBuilder setShowName(boolean show);

    ProfileInfoViewBuilder setShowBirthday(boolean show);

    ProfileInfoViewBuilder setShowCharacter(boolean show);

    ProfileInfoViewBuilder setOnClickListener(Function1<? super View, Unit> listener);

    ProfileInfoViewBuilder setOnLongClickListener(Function1<? super View, Unit> listener);

}
