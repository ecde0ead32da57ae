/*
 * Chained builder for GoodItemView models. Each setter returns the builder, so the icon, name,
 * prices, tag model, click listener, id and a bind callback can be set in one expression.
 */
package com.ss.android.ex.integralmall.views;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.ss.android.ex.integralmall.model.PreSaleTagModel;

public interface GoodItemViewBuilder {
    GoodItemViewBuilder icon(String icon);

    GoodItemViewBuilder item(PreSaleTagModel preSaleTagModel);

    GoodItemViewBuilder listener(View.OnClickListener onClickListener);

    GoodItemViewBuilder name(CharSequence charSequence);

    GoodItemViewBuilder onBind(OnModelBoundListener<GoodItemViewModel, GoodItemView> listener);

    GoodItemViewBuilder originPrice(int originPrice);

    GoodItemViewBuilder price(int price);

    GoodItemViewBuilder withId(CharSequence charSequence);
}
