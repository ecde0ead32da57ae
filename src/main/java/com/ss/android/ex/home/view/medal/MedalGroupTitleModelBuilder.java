/*
 * Chainable builder for the medal group title model: it sets a typed bind listener, an int icon
 * and a text id.
 */
package com.ss.android.ex.home.view.medal;

import com.airbnb.epoxy.OnModelBoundListener;

public interface MedalGroupTitleModelBuilder {
    MedalGroupTitleModelBuilder onBind(OnModelBoundListener<MedalGroupTitleViewModel, MedalGroupTitleView> listener);

    MedalGroupTitleModelBuilder setIcon(int icon);

    MedalGroupTitleModelBuilder setId(CharSequence id);
}
