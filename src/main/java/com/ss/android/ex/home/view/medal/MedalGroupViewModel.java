/*
 * Describes one Epoxy list item that shows a MedalGroupView and hands it a list of child Epoxy
 * models. Callers configure it through chained setters such as setModels, setOnBind and the id
 * overloads. Each setter calls onMutation before it writes its field, and setModels records in
 * modelsSet that the required list was given. addTo registers the model with an EpoxyController
 * and then insists that setModels was called. At bind time, handlePreBind validates, bind or
 * bindModels pushes the list into the view, and handlePostBind runs the bound listener and
 * validates again. equals and hashCode cover the models list and whether each listener is set,
 * which is what Epoxy diffing uses to decide whether to rebind.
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
import java.util.List;

/**
 * Uses the raw EpoxyModel type, so views arrive as Object and are cast to MedalGroupView in each
 * entry point. Each MedalGroupModelBuilder method returns the builder interface and delegates to a
 * public method of the same purpose that returns MedalGroupViewModel, so chained calls keep the
 * concrete type.
 */
public class MedalGroupViewModel extends EpoxyModel implements GeneratedModel, MedalGroupModelBuilder {
    /**
     * Passed as the redirect argument to every PatchProxy call in this class. This class only
     * reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds one bit. Bit 0 is set by setModels2 once a non-null list is accepted, and addTo reads
     * it to enforce that setModels was called. Nothing in this class clears it.
     */
    private final BitSet modelsSet = new BitSet(1);
    /**
     * Each listener field defaults to null and is invoked only when non-null. equals and hashCode
     * look only at whether a listener is present, not at which instance it is, so swapping one
     * listener for another does not count as a model change.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The child models handed to MedalGroupView.setModels on bind. Because the field is public, a
     * direct assignment here skips both onMutation and the modelsSet bit.
     */
    public List<? extends EpoxyModel<?>> models;

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // Epoxy inflates this layout for the item, so its root must be a MedalGroupView or the
        // casts in the bind methods fail.
        return R.layout.home_medal_group_view;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(Object view, int position) {
        // When PatchProxy.isSupport returns true, the same arguments go to accessDispatch, its
        // result (if any) is returned, and the rest of the body is skipped. The same guard heads
        // every method here except getDefaultLayout and getSpanSize.
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 27519, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 27519, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Runs after Epoxy has bound the view. A view of any other class throws ClassCastException
        // at this cast.
        bindWithListener((MedalGroupView) view, position);
    }

    public void bindWithListener(MedalGroupView medalGroupView, int position) {
        if (PatchProxy.isSupport(new Object[]{medalGroupView, new Integer(position)}, this, changeQuickRedirect, false, 27478, new Class[]{MedalGroupView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{medalGroupView, new Integer(position)}, this, changeQuickRedirect, false, 27478, new Class[]{MedalGroupView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The listener runs before validation. A listener that changes this model during the
        // callback therefore makes Epoxy's state check fail with the bind-call message.
        OnModelBoundListener listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, medalGroupView, position);
        }
        // Epoxy's check compares the current state with the state captured when the model was
        // added to the controller, and uses the given message when they differ.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.ss.android.ex.home.view.medal.MedalGroupModelBuilder
    public MedalGroupModelBuilder setOnBind(OnModelBoundListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 27533, new Class[]{OnModelBoundListener.class}, MedalGroupModelBuilder.class)) {
            return (MedalGroupModelBuilder) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 27533, new Class[]{OnModelBoundListener.class}, MedalGroupModelBuilder.class);
        }
        // Narrows the return type only; the work happens in setOnModelBoundListener.
        return setOnModelBoundListener(listener);
    }

    public MedalGroupViewModel setOnModelBoundListener(OnModelBoundListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 27479, new Class[]{OnModelBoundListener.class}, MedalGroupViewModel.class)) {
            return (MedalGroupViewModel) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 27479, new Class[]{OnModelBoundListener.class}, MedalGroupViewModel.class);
        }
        // onMutation runs before the assignment, so if Epoxy rejects the change to a model already
        // added to a controller, the old listener stays in place.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(Object view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 27516, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 27516, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Casts and forwards to the typed overload, which does the unbinding work.
        unbind((MedalGroupView) view);
    }

    public void unbind(MedalGroupView medalGroupView) {
        if (PatchProxy.isSupport(new Object[]{medalGroupView}, this, changeQuickRedirect, false, 27480, new Class[]{MedalGroupView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{medalGroupView}, this, changeQuickRedirect, false, 27480, new Class[]{MedalGroupView.class}, Void.TYPE);
            return;
        }
        // The base class unbinds first, and the unbound listener is notified afterwards with the
        // same view.
        super.unbind(medalGroupView);
        OnModelUnboundListener listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, medalGroupView);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 27515, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), view}, this, changeQuickRedirect, false, 27515, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // Casts and forwards so that listener dispatch lives in one typed method.
        visibilityStateChanged(visibilityState, (MedalGroupView) view);
    }

    public void visibilityStateChanged(int visibilityState, MedalGroupView medalGroupView) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), medalGroupView}, this, changeQuickRedirect, false, 27482, new Class[]{Integer.TYPE, MedalGroupView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), medalGroupView}, this, changeQuickRedirect, false, 27482, new Class[]{Integer.TYPE, MedalGroupView.class}, Void.TYPE);
            return;
        }
        // The listener is notified before the base class handles the new visibility state.
        OnModelVisibilityStateChangedListener listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, medalGroupView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, medalGroupView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 27514, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), view}, this, changeQuickRedirect, false, 27514, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // Casts and forwards to the typed overload with all four measurements unchanged.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (MedalGroupView) view);
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MedalGroupView medalGroupView) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), medalGroupView}, this, changeQuickRedirect, false, 27484, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, MedalGroupView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), medalGroupView}, this, changeQuickRedirect, false, 27484, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, MedalGroupView.class}, Void.TYPE);
            return;
        }
        // Same order as visibilityStateChanged: the listener first, then the base class with the
        // same percentages and pixel sizes.
        OnModelVisibilityChangedListener listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, medalGroupView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, medalGroupView);
    }

    @Override // com.ss.android.ex.home.view.medal.MedalGroupModelBuilder
    public MedalGroupModelBuilder setModels(List list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 27529, new Class[]{List.class}, MedalGroupModelBuilder.class)) {
            return (MedalGroupModelBuilder) PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 27529, new Class[]{List.class}, MedalGroupModelBuilder.class);
        }
        // Accepts a raw List from the builder interface and passes it on unchecked, so element
        // types are not verified here.
        return setModels2(list);
    }

    public MedalGroupViewModel setModels2(List<? extends EpoxyModel<?>> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 27486, new Class[]{List.class}, MedalGroupViewModel.class)) {
            return (MedalGroupViewModel) PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 27486, new Class[]{List.class}, MedalGroupViewModel.class);
        } else if (list != null) {
            // A null list is rejected first with IllegalArgumentException, before any state is
            // touched. For a non-null list, the bit is recorded so that addTo accepts the model.
            this.modelsSet.set(0);
            onMutation();
            this.models = list;
            return this;
        } else {
            throw new IllegalArgumentException("models cannot be null");
        }
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 27520, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 27520, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Runs before any bind call for this position.
        validateBind(holder, (MedalGroupView) view, position);
    }

    public void validateBind(EpoxyViewHolder holder, MedalGroupView medalGroupView, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, medalGroupView, new Integer(position)}, this, changeQuickRedirect, false, 27475, new Class[]{EpoxyViewHolder.class, MedalGroupView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, medalGroupView, new Integer(position)}, this, changeQuickRedirect, false, 27475, new Class[]{EpoxyViewHolder.class, MedalGroupView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Fails when the model was mutated after being added to the controller but before Epoxy
        // bound it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 27518, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 27518, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Full bind, used when Epoxy has no previous model to compare against.
        bindModels((MedalGroupView) view);
    }

    public void bindModels(MedalGroupView medalGroupView) {
        if (PatchProxy.isSupport(new Object[]{medalGroupView}, this, changeQuickRedirect, false, 27476, new Class[]{MedalGroupView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{medalGroupView}, this, changeQuickRedirect, false, 27476, new Class[]{MedalGroupView.class}, Void.TYPE);
            return;
        }
        // The base bind runs first, then the whole list is pushed to the view unconditionally,
        // even when it equals what the view already shows.
        super.bind(medalGroupView);
        medalGroupView.setModels(this.models);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object view, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 27517, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 27517, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
            return;
        }
        // Partial-bind entry point. Epoxy passes the model that was last bound to this view.
        bindModels((MedalGroupView) view, previousModel);
    }

    public void bindModels(MedalGroupView medalGroupView, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{medalGroupView, previousModel}, this, changeQuickRedirect, false, 27477, new Class[]{MedalGroupView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{medalGroupView, previousModel}, this, changeQuickRedirect, false, 27477, new Class[]{MedalGroupView.class, EpoxyModel.class}, Void.TYPE);
        } else if (!(previousModel instanceof MedalGroupViewModel)) {
            // A previous model of another class, or null, gives no field to compare, so the full
            // bind is done instead.
            bindModels(medalGroupView);
        } else {
            // The cast is guarded by the instanceof test above. The comparison below uses
            // List.equals, so a new list instance holding equal child models in the same order
            // skips setModels on the view.
            MedalGroupViewModel medalGroupViewModel = (MedalGroupViewModel) previousModel;
            super.bind(medalGroupView);
            // Only push the models again when they differ from the previously bound ones
            // Both lists being null skips the update. A null list here with a non-null previous
            // list still passes null to the view.
            if (this.models == null ? medalGroupViewModel.models != null : !this.models.equals(medalGroupViewModel.models)) {
                medalGroupView.setModels(this.models);
            }
        }
    }

    @Override // com.ss.android.ex.home.view.medal.MedalGroupModelBuilder
    public MedalGroupModelBuilder setIds(Number... numberArr) {
        if (PatchProxy.isSupport(new Object[]{numberArr}, this, changeQuickRedirect, false, 27527, new Class[]{Number[].class}, MedalGroupModelBuilder.class)) {
            return (MedalGroupModelBuilder) PatchProxy.accessDispatch(new Object[]{numberArr}, this, changeQuickRedirect, false, 27527, new Class[]{Number[].class}, MedalGroupModelBuilder.class);
        }
        // Delegates to setIds2, so both id entry points share one implementation.
        return setIds2(numberArr);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27513, new Class[]{Long.TYPE}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27513, new Class[]{Long.TYPE}, EpoxyModel.class);
        }
        // Overrides the base id setter only to return the concrete type. The base class stores the
        // id.
        return setId(id);
    }

    public MedalGroupViewModel setId(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27487, new Class[]{Long.TYPE}, MedalGroupViewModel.class)) {
            return (MedalGroupViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27487, new Class[]{Long.TYPE}, MedalGroupViewModel.class);
        }
        // super.id does the work. This class keeps no copy of the id.
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(Number[] numberArr) {
        if (PatchProxy.isSupport(new Object[]{numberArr}, this, changeQuickRedirect, false, 27512, new Class[]{Number[].class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{numberArr}, this, changeQuickRedirect, false, 27512, new Class[]{Number[].class}, EpoxyModel.class);
        }
        // The array overload routes to the same method as the builder's varargs setIds.
        return setIds2(numberArr);
    }

    public MedalGroupViewModel setIds2(Number... numberArr) {
        if (PatchProxy.isSupport(new Object[]{numberArr}, this, changeQuickRedirect, false, 27488, new Class[]{Number[].class}, MedalGroupViewModel.class)) {
            return (MedalGroupViewModel) PatchProxy.accessDispatch(new Object[]{numberArr}, this, changeQuickRedirect, false, 27488, new Class[]{Number[].class}, MedalGroupViewModel.class);
        }
        // The base class turns the numbers into a single id. Equal arrays give equal ids, which
        // Epoxy diffing uses to match items.
        super.id(numberArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 27510, new Class[]{CharSequence.class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 27510, new Class[]{CharSequence.class}, EpoxyModel.class);
        }
        // CharSequence ids take the same path through setStringId.
        return setStringId(charSequence);
    }

    public MedalGroupViewModel setStringId(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 27490, new Class[]{CharSequence.class}, MedalGroupViewModel.class)) {
            return (MedalGroupViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 27490, new Class[]{CharSequence.class}, MedalGroupViewModel.class);
        }
        super.id(charSequence);
        return this;
    }

    // Always occupies the full span
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // For example, with totalSpanCount 4 this returns 4, so in a grid this item takes a whole
        // row by itself.
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 27500, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 27500, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds fields in with a multiplier of 31, where each listener contributes 1 if set and 0
        // if not. For example, with base hash h, only the bound listener set and models null, the
        // result is h*28629151 + 923521, wrapping on int overflow. This agrees with equals, which
        // also checks only listener presence and models equality.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.models != null ? this.models.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 27499, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 27499, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof MedalGroupViewModel)) {
                return false;
            }
            // The base comparison covers the state the base class holds, such as the id and
            // layout, before this class compares its own fields.
            if (!super.equals(obj)) {
                return false;
            }
            MedalGroupViewModel medalGroupViewModel = (MedalGroupViewModel) obj;
            // Models differ when any listener is set on one side but not on the other.
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (medalGroupViewModel.onModelBoundListener_epoxyGeneratedModel == null) || (this.onModelUnboundListener_epoxyGeneratedModel == null) != (medalGroupViewModel.onModelUnboundListener_epoxyGeneratedModel == null) || (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (medalGroupViewModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) || (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (medalGroupViewModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            // Both lists null counts as equal. Otherwise List.equals compares the child models
            // element by element in order.
            if (this.models == null ? medalGroupViewModel.models != null : !this.models.equals(medalGroupViewModel.models)) {
                return false;
            }
            return true;
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 27501, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 27501, new Class[0], String.class);
        }
        // Prints the list's own toString, then the base class's description.
        return "MedalGroupViewModel_{models_List=" + this.models + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 27474, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 27474, new Class[]{EpoxyController.class}, Void.TYPE);
            return;
        }
        // The base class registers the model first, then Epoxy's debug validation runs. The
        // required-field check comes after both, so a model built without setModels throws
        // IllegalStateException from this call.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.modelsSet.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }
}
