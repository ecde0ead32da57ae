/*
 * Epoxy model that shows a MedalGroupTitleView using layout home_medal_group_title_view and
 * carries one int, icon, which bind passes to the view. Setters call onMutation before changing
 * state, and addTo, handlePreBind and handlePostBind check that the model's hash has not changed
 * since it was added, so a model must be fully set up before addTo. equals and hashCode cover icon
 * and whether each listener is set, and Epoxy's diffing relies on them to decide when to rebind.
 * Each method except getDefaultLayout and getSpanSize first offers the call to a PatchProxy
 * redirect.
 */
package com.ss.android.ex.home.view.medal;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

import java.util.BitSet;

public class MedalGroupTitleViewModel extends EpoxyModel<MedalGroupTitleView>
        implements GeneratedModel<MedalGroupTitleView>, MedalGroupTitleModelBuilder {
    /**
     * Static, so one redirect holder serves every instance. When PatchProxy.isSupport matches a
     * method, that method returns the redirect's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnModelBoundListener<MedalGroupTitleViewModel, MedalGroupTitleView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MedalGroupTitleViewModel, MedalGroupTitleView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MedalGroupTitleViewModel, MedalGroupTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MedalGroupTitleViewModel, MedalGroupTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set once withIcon has run; nothing in this class reads it back.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Defaults to 0 until withIcon or setIcon assigns it. It feeds view binding, equals, hashCode
     * and toString.
     */
    public int icon = 0;

    @Override
    public MedalGroupTitleModelBuilder setIcon(int icon) {
        if (PatchProxy.isSupport(new Object[]{new Integer(icon)}, this, changeQuickRedirect, false, 27465, new Class[]{int.class}, MedalGroupTitleModelBuilder.class)) {
            return (MedalGroupTitleModelBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(icon)}, this, changeQuickRedirect, false, 27465, new Class[]{int.class}, MedalGroupTitleModelBuilder.class);
        }
        // Routes through withIcon so the interface setter gets the same onMutation check and bit
        // marking.
        return withIcon(icon);
    }

    @Override
    public MedalGroupTitleModelBuilder setId(CharSequence key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 27461, new Class[]{CharSequence.class}, MedalGroupTitleModelBuilder.class)) {
            return (MedalGroupTitleModelBuilder) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 27461, new Class[]{CharSequence.class}, MedalGroupTitleModelBuilder.class);
        }
        // Delegates to id(CharSequence); Epoxy derives the numeric model id from the key.
        return id(key);
    }

    @Override
    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 27410, new Class[]{EpoxyController.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 27410, new Class[]{EpoxyController.class}, void.class);
            return;
        }
        // super.addTo puts the model into the controller. addWithDebugValidation then records its
        // state so the later validateStateHasNotChangedSinceAdded calls can compare against it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MedalGroupTitleView object, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, object, new Integer(position)}, this, changeQuickRedirect, false, 27411, new Class[]{EpoxyViewHolder.class, MedalGroupTitleView.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{holder, object, new Integer(position)}, this, changeQuickRedirect, false, 27411, new Class[]{EpoxyViewHolder.class, MedalGroupTitleView.class, int.class}, void.class);
            return;
        }
        // Runs before bind. It fails when a setter was called on the model after addTo, which
        // changes its hash.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final MedalGroupTitleView object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 27412, new Class[]{MedalGroupTitleView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 27412, new Class[]{MedalGroupTitleView.class}, void.class);
            return;
        }
        // Full bind always pushes icon to the view, whatever the view showed before.
        super.bind(object);
        object.icon(icon);
    }

    @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
    @Override
    public void bind(final MedalGroupTitleView object, EpoxyModel<?> previousModel) {
        if (PatchProxy.isSupport(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 27413, new Class[]{MedalGroupTitleView.class, EpoxyModel.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 27413, new Class[]{MedalGroupTitleView.class, EpoxyModel.class}, void.class);
            return;
        }
        // Partial bind for diffing: a previous model of another type gives no field to compare, so
        // it falls back to a full bind.
        if (!(previousModel instanceof MedalGroupTitleViewModel)) {
            bind(object);
            return;
        }
        MedalGroupTitleViewModel that = (MedalGroupTitleViewModel) previousModel;
        super.bind(object);
        // For example, previous icon 5 and new icon 5 leave the view untouched, while 5 then 7
        // calls icon(7).
        if (icon != that.icon) {
            object.icon(icon);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(final MedalGroupTitleView object, int position) {
        if (PatchProxy.isSupport(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 27414, new Class[]{MedalGroupTitleView.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 27414, new Class[]{MedalGroupTitleView.class, int.class}, void.class);
            return;
        }
        // The listener runs before the validation, so a listener that changes this model is caught
        // with the "during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MedalGroupTitleViewModel onBind(
            OnModelBoundListener<MedalGroupTitleViewModel, MedalGroupTitleView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 27415, new Class[]{OnModelBoundListener.class}, MedalGroupTitleViewModel.class)) {
            return (MedalGroupTitleViewModel) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 27415, new Class[]{OnModelBoundListener.class}, MedalGroupTitleViewModel.class);
        }
        // onMutation runs before the assignment, so if Epoxy rejects the change because the model
        // is already added, the old listener stays. Passing null clears the listener.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(MedalGroupTitleView object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 27416, new Class[]{MedalGroupTitleView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 27416, new Class[]{MedalGroupTitleView.class}, void.class);
            return;
        }
        // Base unbind runs first, then the unbind listener, if one is set.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MedalGroupTitleView object) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), object}, this, changeQuickRedirect, false, 27418, new Class[]{int.class, MedalGroupTitleView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), object}, this, changeQuickRedirect, false, 27418, new Class[]{int.class, MedalGroupTitleView.class}, void.class);
            return;
        }
        // The listener hears the new state before the base class handles it. The same order is
        // used in onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, MedalGroupTitleView object) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), object}, this, changeQuickRedirect, false, 27420, new Class[]{float.class, float.class, int.class, int.class, MedalGroupTitleView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), object}, this, changeQuickRedirect, false, 27420, new Class[]{float.class, float.class, int.class, int.class, MedalGroupTitleView.class}, void.class);
            return;
        }
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public MedalGroupTitleViewModel withIcon(int icon) {
        if (PatchProxy.isSupport(new Object[]{new Integer(icon)}, this, changeQuickRedirect, false, 27422, new Class[]{int.class}, MedalGroupTitleViewModel.class)) {
            return (MedalGroupTitleViewModel) PatchProxy.accessDispatch(new Object[]{new Integer(icon)}, this, changeQuickRedirect, false, 27422, new Class[]{int.class}, MedalGroupTitleViewModel.class);
        }
        // The bit is set and onMutation is checked before icon changes, so a rejected mutation
        // leaves the stored icon as it was.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.icon = icon;
        return this;
    }

    @Override
    public MedalGroupTitleViewModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27423, new Class[]{long.class}, MedalGroupTitleViewModel.class)) {
            return (MedalGroupTitleViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27423, new Class[]{long.class}, MedalGroupTitleViewModel.class);
        }
        // The id overloads only forward to EpoxyModel and return this concrete type, so chained
        // calls keep access to withIcon.
        super.id(id);
        return this;
    }

    @Override
    public MedalGroupTitleViewModel id(Number... ids) {
        if (PatchProxy.isSupport(new Object[]{ids}, this, changeQuickRedirect, false, 27424, new Class[]{Number[].class}, MedalGroupTitleViewModel.class)) {
            return (MedalGroupTitleViewModel) PatchProxy.accessDispatch(new Object[]{ids}, this, changeQuickRedirect, false, 27424, new Class[]{Number[].class}, MedalGroupTitleViewModel.class);
        }
        super.id(ids);
        return this;
    }

    @Override
    public MedalGroupTitleViewModel id(CharSequence key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 27426, new Class[]{CharSequence.class}, MedalGroupTitleViewModel.class)) {
            return (MedalGroupTitleViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 27426, new Class[]{CharSequence.class}, MedalGroupTitleViewModel.class);
        }
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 27435, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 27435, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof MedalGroupTitleViewModel)) {
            return false;
        }
        // super.equals compares the fields EpoxyModel holds, such as the id, before this class's
        // own fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        MedalGroupTitleViewModel that = (MedalGroupTitleViewModel) o;
        // Listeners are compared only by presence, not identity. Two models with different
        // listener instances but the same icon are therefore equal, and diffing will not rebind
        // for a listener swap alone.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (icon != that.icon) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 27436, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 27436, new Class[0], Integer.TYPE)).intValue();
        }
        // Matches equals: each listener adds 1 if set and 0 if not, then icon is added last. With
        // base hash h, no listeners and icon 3, the result is h*31^4 + 3 = h*923521 + 3, wrapping
        // on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + icon;
        return result;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 27437, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 27437, new Class[0], String.class);
        }
        // Prints only icon, followed by the base model's own text.
        return "MedalGroupTitleViewModel_{"
            + "icon_Int=" + icon
            + "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // No redirect guard here; the layout is fixed at this resource.
        return R.layout.home_medal_group_title_view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so the title fills a full row in a grid. For example, 3
        // columns give a span of 3.
        return totalSpanCount;
    }

}
