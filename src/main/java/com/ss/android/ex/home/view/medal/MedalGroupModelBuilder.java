/*
 * Chainable builder for a medal group Epoxy model: it sets ids, child models and a bind listener,
 * then addTo places it in a controller.
 */
package com.ss.android.ex.home.view.medal;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.List;

public interface MedalGroupModelBuilder {
    MedalGroupModelBuilder setIds(Number... ids);

    MedalGroupModelBuilder setModels(List<? extends EpoxyModel<?>> models);

    MedalGroupModelBuilder setOnBind(OnModelBoundListener listener);

    void addTo(EpoxyController controller);
}
