package com.ss.android.ex.integralmall.views;

import android.view.View;

import com.airbnb.epoxy.ak;
import com.ss.android.ex.integralmall.model.PreSaleTagModel;

/**
 * Every method returns a GoodItemViewBuilder, so settings can be chained in one expression.
 */
public interface GoodItemViewBuilder {
    GoodItemViewBuilder imageHeight(int i);

    GoodItemViewBuilder imageUrl(String str);

    GoodItemViewBuilder imageWidth(int i);

    GoodItemViewBuilder item(PreSaleTagModel preSaleTagModel);

    GoodItemViewBuilder onClickListener(View.OnClickListener onClickListener);

    GoodItemViewBuilder onModelBound(ak<GoodItemViewModel, GoodItemView> listener);

    GoodItemViewBuilder price(CharSequence charSequence);

    GoodItemViewBuilder title(CharSequence charSequence);
}
