/*
 * Describes one medal cell for an Epoxy list. It holds a MedalShowInfo and a click listener,
 * requires the medal once the model is added to a controller, and pushes both values onto a
 * MedalItemView when bound. Epoxy calls the untyped Object overloads, which cast the view to
 * MedalItemView and forward to typed methods that do the work. Setters mark bits in requiredFlags
 * and call onMutation before storing. bindWithPrevious compares against the model that last filled
 * the view, so an unchanged medal is not set again. Most methods first ask PatchProxy whether to
 * dispatch elsewhere and, if so, return its result instead of running their own body.
 */
package com.ss.android.ex.home.view.medal;

import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

import java.util.BitSet;

/**
 * Extends the raw EpoxyModel, so the view type is fixed only by the casts to MedalItemView in the
 * Object overloads; a view of any other type makes those casts throw ClassCastException.
 */
public class MedalItemViewModel extends EpoxyModel implements GeneratedModel {
    /**
     * Static, so one value serves every instance; it is passed to every PatchProxy.isSupport and
     * accessDispatch call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public, so it can be written directly without setMedal; such a write sets no flag bit and
     * skips onMutation, and addTo still throws if setMedal was never called.
     */
    public MedalShowInfo medal;
    /**
     * Only its nullness counts in equals, hashCode and bindWithPrevious, so swapping one non-null
     * listener for another changes neither equality nor what bindWithPrevious pushes to the view.
     */
    public View.OnClickListener onMedalClick;
    /**
     * Each of the four hook listeners here is called, when non-null, from the matching bind,
     * unbind or visibility method, and only whether it is set counts in equals and hashCode.
     */
    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener onModelUnboundListener;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener;
    /**
     * Bit 0 is set by setMedal and bit 1 by setOnMedalClick. Only bit 0 is checked, in addTo, so
     * the click listener may stay unset.
     */
    private final BitSet requiredFlags = new BitSet(2);

    /**
     * A fresh model has a null medal and no flag bits set, so addTo throws until setMedal has been
     * called.
     */
    public MedalItemViewModel() {
        this.onMedalClick = null;
    }

    /**
     * Overloads that return EpoxyModel forward to the typed setters, so both return types stay chainable.
     */
    public EpoxyModel id(long id) {
        // When PatchProxy reports support for this call, the arguments are boxed into an array and
        // passed to accessDispatch, whose result replaces the local body; the methods below follow
        // the same pattern.
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27585, new Class[]{Long.TYPE}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27585, new Class[]{Long.TYPE}, EpoxyModel.class);
        }
        // setId returns MedalItemViewModel, which is widened to EpoxyModel here.
        return setId(id);
    }

    public EpoxyModel id(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 27582, new Class[]{CharSequence.class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 27582, new Class[]{CharSequence.class}, EpoxyModel.class);
        }
        return setSequence(charSequence);
    }

    public EpoxyModel id(Number... numberArr) {
        if (PatchProxy.isSupport(new Object[]{numberArr}, this, changeQuickRedirect, false, 27584, new Class[]{Number[].class}, EpoxyModel.class)) {
            return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{numberArr}, this, changeQuickRedirect, false, 27584, new Class[]{Number[].class}, EpoxyModel.class);
        }
        return setNumbers(numberArr);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), object}, this, changeQuickRedirect, false, 27586, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), object}, this, changeQuickRedirect, false, 27586, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // Epoxy hands the view over as Object; the cast throws ClassCastException for any type
        // other than MedalItemView.
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (MedalItemView) object);
    }

    public void onVisibilityStateChanged(int visibilityState, Object object) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), object}, this, changeQuickRedirect, false, 27587, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), object}, this, changeQuickRedirect, false, 27587, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        visibilityStateChanged(visibilityState, (MedalItemView) object);
    }

    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, object, new Integer(position)}, this, changeQuickRedirect, false, 27592, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, object, new Integer(position)}, this, changeQuickRedirect, false, 27592, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Routes to the three-argument bind, which only runs the state check, before any values
        // reach the view.
        bind(holder, (MedalItemView) object, position);
    }

    public void handlePostBind(Object object, int position) {
        if (PatchProxy.isSupport(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 27591, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 27591, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // bindAt notifies the bound listener and then repeats the state check.
        bindAt((MedalItemView) object, position);
    }

    public void bind(Object object, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 27589, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 27589, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
            return;
        }
        // The previous model lets bindWithPrevious skip unchanged values instead of resetting the
        // whole view.
        bindWithPrevious((MedalItemView) object, previousModel);
    }

    public void bind(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 27590, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 27590, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        bind((MedalItemView) object);
    }

    public void unbind(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 27588, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 27588, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        unbind((MedalItemView) object);
    }

    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 27544, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 27544, new Class[]{EpoxyController.class}, Void.TYPE);
            return;
        }
        // The model is registered with the controller first, and the required-value check comes
        // after both calls, so a model without a medal throws only after it has already been
        // passed to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Example: setOnMedalClick(l) followed by addTo(c) sets only bit 1, bit 0 reads false, and
        // the exception is thrown; calling setMedal(info) as well sets bit 0 and the call
        // completes.
        if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setMedal");
        }
    }

    public void bind(EpoxyViewHolder holder, MedalItemView view, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 27545, new Class[]{EpoxyViewHolder.class, MedalItemView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, view, new Integer(position)}, this, changeQuickRedirect, false, 27545, new Class[]{EpoxyViewHolder.class, MedalItemView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only the state check happens here; the view itself is filled by bind(view) or
        // bindWithPrevious.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(MedalItemView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 27546, new Class[]{MedalItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 27546, new Class[]{MedalItemView.class}, Void.TYPE);
            return;
        }
        super.bind(view);
        // The click listener is set before the medal; unbind clears only the listener, so the last
        // medal stays on the view until the next bind.
        view.setOnMedalClick(this.onMedalClick);
        view.setMedal(this.medal);
    }

    public void bindWithPrevious(MedalItemView view, EpoxyModel previousModel) {
        if (PatchProxy.isSupport(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 27547, new Class[]{MedalItemView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, previousModel}, this, changeQuickRedirect, false, 27547, new Class[]{MedalItemView.class, EpoxyModel.class}, Void.TYPE);
        } else if (!(previousModel instanceof MedalItemViewModel)) {
            // A previous model of another class offers nothing to compare, so the full bind runs.
            bind(view);
        } else {
            MedalItemViewModel that = (MedalItemViewModel) previousModel;
            super.bind(view);
            // The listener is reassigned only when one side is null and the other is not; two
            // different non-null listeners leave the view holding the old one, matching equals,
            // which treats them as equal.
            if ((this.onMedalClick == null) != (that.onMedalClick == null)) {
                view.setOnMedalClick(this.onMedalClick);
            }
            // Both null, or this.medal equal to that.medal, returns without touching the view; for
            // example, an old medal of null and a new non-null one falls through to setMedal.
            if (this.medal != null) {
                if (this.medal.equals(that.medal)) {
                    return;
                }
            } else if (that.medal == null) {
                return;
            }
            view.setMedal(this.medal);
        }
    }

    public void bindAt(MedalItemView medalItemView, int position) {
        if (PatchProxy.isSupport(new Object[]{medalItemView, new Integer(position)}, this, changeQuickRedirect, false, 27548, new Class[]{MedalItemView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{medalItemView, new Integer(position)}, this, changeQuickRedirect, false, 27548, new Class[]{MedalItemView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The bound listener runs before the message and position are passed to validateStateHasNotChangedSinceAdded.
        if (this.onModelBoundListener != null) {
            // The listener receives this model and the view together with the adapter position.
            this.onModelBoundListener.onModelBound(this, medalItemView, position);
        }
        // Running the check after the listener catches changes the listener made to the model
        // during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(MedalItemView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 27550, new Class[]{MedalItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 27550, new Class[]{MedalItemView.class}, Void.TYPE);
            return;
        }
        // super.unbind runs before the unbound listener, and the click listener is cleared last so
        // a recycled view stops calling this model's handler.
        super.unbind(view);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, view);
        }
        view.setOnMedalClick(null);
    }

    public void visibilityStateChanged(int visibilityState, MedalItemView medalItemView) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), medalItemView}, this, changeQuickRedirect, false, 27552, new Class[]{Integer.TYPE, MedalItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), medalItemView}, this, changeQuickRedirect, false, 27552, new Class[]{Integer.TYPE, MedalItemView.class}, Void.TYPE);
            return;
        }
        if (this.onModelVisibilityStateChangedListener != null) {
            // The hook listener is told before super, so it sees the state before Epoxy's own
            // handling runs.
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, medalItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, medalItemView);
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MedalItemView medalItemView) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), medalItemView}, this, changeQuickRedirect, false, 27554, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, MedalItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), medalItemView}, this, changeQuickRedirect, false, 27554, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, MedalItemView.class}, Void.TYPE);
            return;
        }
        if (this.onModelVisibilityChangedListener != null) {
            // Percentages and pixel sizes are passed through unchanged, in the same order, to both
            // the listener and super.
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, medalItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, medalItemView);
    }

    public MedalItemViewModel setMedal(MedalShowInfo medal) {
        if (PatchProxy.isSupport(new Object[]{medal}, this, changeQuickRedirect, false, 27556, new Class[]{MedalShowInfo.class}, MedalItemViewModel.class)) {
            return (MedalItemViewModel) PatchProxy.accessDispatch(new Object[]{medal}, this, changeQuickRedirect, false, 27556, new Class[]{MedalShowInfo.class}, MedalItemViewModel.class);
        } else if (medal == null) {
            // A null medal is rejected before any state changes, so a failed call leaves bit 0 and
            // the stored medal as they were.
            throw new IllegalArgumentException("medal cannot be null");
        } else {
            this.requiredFlags.set(0);
            // onMutation runs after bit 0 is set but before the field is written, so if it throws,
            // the bit stays set while the old medal remains stored.
            onMutation();
            this.medal = medal;
            return this;
        }
    }

    public MedalItemViewModel setOnMedalClick(View.OnClickListener onMedalClick) {
        if (PatchProxy.isSupport(new Object[]{onMedalClick}, this, changeQuickRedirect, false, 27558, new Class[]{View.OnClickListener.class}, MedalItemViewModel.class)) {
            return (MedalItemViewModel) PatchProxy.accessDispatch(new Object[]{onMedalClick}, this, changeQuickRedirect, false, 27558, new Class[]{View.OnClickListener.class}, MedalItemViewModel.class);
        }
        // Null is accepted here and still sets bit 1; addTo never checks this bit.
        this.requiredFlags.set(1);
        onMutation();
        this.onMedalClick = onMedalClick;
        return this;
    }

    public MedalItemViewModel setId(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27559, new Class[]{Long.TYPE}, MedalItemViewModel.class)) {
            return (MedalItemViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 27559, new Class[]{Long.TYPE}, MedalItemViewModel.class);
        }
        // super.id stores the id; returning this keeps the MedalItemViewModel type for further
        // chained setters.
        super.id(id);
        return this;
    }

    public MedalItemViewModel setNumbers(Number... number) {
        if (PatchProxy.isSupport(new Object[]{number}, this, changeQuickRedirect, false, 27560, new Class[]{Number[].class}, MedalItemViewModel.class)) {
            return (MedalItemViewModel) PatchProxy.accessDispatch(new Object[]{number}, this, changeQuickRedirect, false, 27560, new Class[]{Number[].class}, MedalItemViewModel.class);
        }
        // The whole varargs array goes to the Number... overload of super.id.
        super.id(number);
        return this;
    }

    public MedalItemViewModel setSequence(CharSequence sequence) {
        if (PatchProxy.isSupport(new Object[]{sequence}, this, changeQuickRedirect, false, 27562, new Class[]{CharSequence.class}, MedalItemViewModel.class)) {
            return (MedalItemViewModel) PatchProxy.accessDispatch(new Object[]{sequence}, this, changeQuickRedirect, false, 27562, new Class[]{CharSequence.class}, MedalItemViewModel.class);
        }
        // The CharSequence goes to the matching super.id overload, and the model type is kept for
        // chaining.
        super.id(sequence);
        return this;
    }

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 27571, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 27571, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            // Any object that is not a MedalItemViewModel, null included, is unequal.
            if (!(o instanceof MedalItemViewModel)) {
                return false;
            }
            // super.equals covers the fields EpoxyModel compares before the fields of this class
            // are checked.
            if (!super.equals(o)) {
                return false;
            }
            MedalItemViewModel that = (MedalItemViewModel) o;
            // The listeners count only by presence: each pair must be both null or both non-null.
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            }
            if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            }
            if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            }
            if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                return false;
            }
            // Medals are compared with MedalShowInfo.equals, and a null medal matches only another
            // null medal.
            if (this.medal != null) {
                if (!this.medal.equals(that.medal)) {
                    return false;
                }
            } else if (that.medal != null) {
                return false;
            }
            // Like the hook listeners, the click listener counts only by whether it is set.
            if ((this.onMedalClick == null) != (that.onMedalClick == null)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 27572, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 27572, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 1;
        // Each term is the running value times 31 plus the next field; overflow wraps as Java int
        // arithmetic. Example: super.hashCode() 0 with only the bound listener set gives 1, then
        // 31, 961, 29791, 923521 with a null medal, and 28629151 after the last times 31.
        int hashCode = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.medal != null ? this.medal.hashCode() : 0)) * 31;
        // i adds 1 when a click listener is present and 0 otherwise, so the example above ends at
        // 28629152 with a listener set.
        if (this.onMedalClick == null) {
            i = 0;
        }
        return hashCode + i;
    }

    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 27573, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 27573, new Class[0], String.class);
        }
        // The string concatenation calls toString on the medal and listener, printing "null" for
        // unset values, and appends super.toString() at the end.
        return "MedalItemViewModel_{medal_MedalShowInfo=" + this.medal + ", onMedalClick_OnClickListener=" + this.onMedalClick + "}" + super.toString();
    }

    public int getDefaultLayout() {
        // Epoxy inflates this layout for the model unless another layout is given elsewhere.
        return R.layout.home_medal_item_view;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count so the item always fills a whole row; with totalSpanCount 3
        // it returns 3 for every position and itemCount.
        return totalSpanCount;
    }
}
