/*
 * Epoxy model for one song row that holds title and icon text plus an optional click listener, and
 * pushes them onto a SongItemView when bound. Builder methods delegate to setters, which call
 * onMutation and mark assignedFlags, and addTo then throws unless icon and title were marked.
 * Epoxy calls handlePreBind, then one of the two bind overloads, then handlePostBind; unbind
 * detaches the click listener, and the visibility methods call their listeners before the base
 * class. Every method but getDefaultLayout first asks PatchProxy.isSupport about the static
 * changeQuickRedirect, and when that answers true it returns PatchProxy.accessDispatch's result
 * instead of running its own body.
 */
package com.ss.android.ex.majorextend.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

import java.util.BitSet;

/**
 * 歌曲 item
 */
public class SongItemViewModel extends EpoxyModel<SongItemView>
        implements GeneratedModel<SongItemView>, SongItemViewModelBuilder
{
    /**
     * Static, so it is shared by all instances, and it is passed to every PatchProxy check in this
     * class. Each method gives the same constant to both isSupport and accessDispatch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bit 0 marks title as set, bit 1 icon and bit 2 clickListener. Only bits 0 and 1 are checked,
     * in addTo. The size 3 is just the initial capacity.
     */
    private final BitSet assignedFlags = new BitSet(3);
    /**
     * Title and icon text are kept as StringAttributeData and turned into strings with the view's
     * Context only at bind time. Only the constructor assigns these fields; the setters change
     * their content through setValue.
     */
    private StringAttributeData titleData;
    private StringAttributeData iconData;
    /**
     * Null until a listener is given. setClickListener stores null again when passed null.
     */
    public View.OnClickListener clickListener;
    /**
     * Optional callbacks, each called only when non-null: the bound listener from handlePostBind,
     * the unbound listener from unbind, and the two visibility listeners from the visibility
     * methods. equals and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<SongItemViewModel, SongItemView> boundListener;
    private OnModelUnboundListener<SongItemViewModel, SongItemView> unboundListener;
    private OnModelVisibilityStateChangedListener<SongItemViewModel, SongItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SongItemViewModel, SongItemView> visibilityChangedListener;

    /**
     * Title and icon start with empty data objects but are not marked as assigned. The flags, not
     * the data, decide whether addTo throws.
     */
    public SongItemViewModel() {
        this.titleData = new StringAttributeData();
        this.iconData = new StringAttributeData();
        this.clickListener = null;
    }

    /**
     * The builder entry points return the matching setter's result typed as the builder interface.
     * A chain started from SongItemViewModelBuilder therefore still goes through onMutation and
     * the flag updates.
     */
    @Override
    public SongItemViewModelBuilder clickListener(OnModelClickListener<SongItemViewModel, SongItemView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 29407, new Class[]{OnModelClickListener.class}, SongItemViewModelBuilder.class)) {
            return (SongItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 29407, new Class[]{OnModelClickListener.class}, SongItemViewModelBuilder.class);
        } else {
            return setClickListener(listener);
        }
    }

    /**
     * Delegates to setBindListener, which marks no bit in assignedFlags, so a bind listener is
     * never required.
     */
    @Override
    public SongItemViewModelBuilder bindListener(OnModelBoundListener<SongItemViewModel, SongItemView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 29419, new Class[]{OnModelBoundListener.class}, SongItemViewModelBuilder.class)) {
            return (SongItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 29419, new Class[]{OnModelBoundListener.class}, SongItemViewModelBuilder.class);
        } else {
            return setBindListener(listener);
        }
    }

    /**
     * Delegates to setTitle, so a null title still sets bit 0 before the IllegalArgumentException
     * is thrown.
     */
    @Override
    public SongItemViewModelBuilder title(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29415, new Class[]{CharSequence.class}, SongItemViewModelBuilder.class)) {
            return (SongItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29415, new Class[]{CharSequence.class}, SongItemViewModelBuilder.class);
        } else {
            return setTitle(charSequence);
        }
    }

    @Override
    public SongItemViewModelBuilder icon(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29411, new Class[]{CharSequence.class}, SongItemViewModelBuilder.class)) {
            return (SongItemViewModelBuilder) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29411, new Class[]{CharSequence.class}, SongItemViewModelBuilder.class);
        } else {
            return setIcon(charSequence);
        }
    }

    /**
     * Layout resource returned as this model's default, which Epoxy uses unless another layout is
     * set on the model.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.majorextend_song_item_view;
    }

    /**
     * Calls super and addWithDebugValidation(controller) first, then checks the required fields. Icon is checked before
     * title, so when both are missing the message names icon only.
     */
    @Override
    public void addTo(EpoxyController controller) {
        if (PatchProxy.isSupport(new Object[]{controller}, this, changeQuickRedirect, false, 29340, new Class[]{EpoxyController.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{controller}, this, changeQuickRedirect, false, 29340, new Class[]{EpoxyController.class}, Void.TYPE);
            return;
        }
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Only bits 0 and 1 are required, so a model that never got a click listener passes these
        // checks.
        if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for icon");
        } else if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for title");
        }
    }

    /**
     * Runs before bind. The validation throws if the model's state differs from what
     * addWithDebugValidation recorded in addTo, and the message blames a change made between
     * adding and binding.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SongItemView songItemView, int position) {
        if (PatchProxy.isSupport(new Object[]{epoxyViewHolder, songItemView, new Integer(position)}, this, changeQuickRedirect, false, 29341, new Class[]{EpoxyViewHolder.class, SongItemView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{epoxyViewHolder, songItemView, new Integer(position)}, this, changeQuickRedirect, false, 29341, new Class[]{EpoxyViewHolder.class, SongItemView.class, Integer.TYPE}, Void.TYPE);
        } else {
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }
    }

    /**
     * Full bind: super.bind runs first, then icon, click listener and title are pushed in that
     * order, with each StringAttributeData resolved against the view's Context. The diffing
     * overload also falls back to this one.
     */
    public void bind(SongItemView songItemView) {
        if (PatchProxy.isSupport(new Object[]{songItemView}, this, changeQuickRedirect, false, 29342, new Class[]{SongItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{songItemView}, this, changeQuickRedirect, false, 29342, new Class[]{SongItemView.class}, Void.TYPE);
            return;
        }
        super.bind(songItemView);
        songItemView.icon(this.iconData.toString(songItemView.getContext()));
        songItemView.setListener(this.clickListener);
        songItemView.title(this.titleData.toString(songItemView.getContext()));
    }

    /**
     * Diffing bind, used when the view last showed previousModel. If previousModel is not a
     * SongItemViewModel, everything is rebound. Otherwise icon and title are applied only when
     * their data differs from the previous model's. Example: previous title "A" and icon "x", new
     * title "A" and icon "y", so only songItemView.icon is called.
     */
    public void bind(SongItemView songItemView, EpoxyModel<?> previousModel) {
        if (PatchProxy.isSupport(new Object[]{songItemView, previousModel}, this, changeQuickRedirect, false, 29343, new Class[]{SongItemView.class, EpoxyModel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{songItemView, previousModel}, this, changeQuickRedirect, false, 29343, new Class[]{SongItemView.class, EpoxyModel.class}, Void.TYPE);
        } else if (!(previousModel instanceof SongItemViewModel)) {
            bind(songItemView);
        } else {
            SongItemViewModel songItemViewModel = (SongItemViewModel) previousModel;
            super.bind(songItemView);
            if (this.iconData != null) {
                if (!this.iconData.equals(songItemViewModel.iconData)) {
                    songItemView.icon(this.iconData.toString(songItemView.getContext()));
                }
            } else if (songItemViewModel.iconData != null) {
                songItemView.icon(this.iconData.toString(songItemView.getContext()));
            }
            // Only a change between null and non-null sets the listener again here. This matches
            // equals, which also compares click listeners by presence only.
            if ((this.clickListener == null) != (songItemViewModel.clickListener == null)) {
                songItemView.setListener(this.clickListener);
            }
            if (this.titleData != null) {
                if (!this.titleData.equals(songItemViewModel.titleData)) {
                    songItemView.title(this.titleData.toString(songItemView.getContext()));
                }
            } else if (songItemViewModel.titleData != null) {
                songItemView.title(this.titleData.toString(songItemView.getContext()));
            }
        }
    }

    /**
     * Runs after bind. The bound listener is called first, then the validation checks that neither
     * bind nor that listener changed the model, and only after that is useProps() called on the
     * view.
     */
    public void handlePostBind(SongItemView songItemView, int position) {
        if (PatchProxy.isSupport(new Object[]{songItemView, new Integer(position)}, this, changeQuickRedirect, false, 29344, new Class[]{SongItemView.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{songItemView, new Integer(position)}, this, changeQuickRedirect, false, 29344, new Class[]{SongItemView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, songItemView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        songItemView.useProps();
    }

    /**
     * Calls onMutation() before storing the listener, as the other setters here do.
     */
    public SongItemViewModel setBindListener(OnModelBoundListener<SongItemViewModel, SongItemView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 29345, new Class[]{OnModelBoundListener.class}, SongItemViewModel.class)) {
            return (SongItemViewModel) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 29345, new Class[]{OnModelBoundListener.class}, SongItemViewModel.class);
        }
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Base unbind and the unbound listener run first. The view's listener is then cleared, so the
     * view no longer holds this model's click handler after unbinding.
     */
    public void unbind(SongItemView songItemView) {
        if (PatchProxy.isSupport(new Object[]{songItemView}, this, changeQuickRedirect, false, 29346, new Class[]{SongItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{songItemView}, this, changeQuickRedirect, false, 29346, new Class[]{SongItemView.class}, Void.TYPE);
            return;
        }
        super.unbind(songItemView);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, songItemView);
        }
        songItemView.setListener(null);
    }

    /**
     * The state listener, if set, sees the new visibility state before the base class handles it.
     */
    public void onVisibilityStateChanged(int visibilityState, SongItemView songItemView) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibilityState), songItemView}, this, changeQuickRedirect, false, 29348, new Class[]{Integer.TYPE, SongItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibilityState), songItemView}, this, changeQuickRedirect, false, 29348, new Class[]{Integer.TYPE, SongItemView.class}, Void.TYPE);
            return;
        }
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, songItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, songItemView);
    }

    /**
     * Same order as onVisibilityStateChanged: the listener gets all four measurements first, then
     * the base method runs.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SongItemView songItemView) {
        if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), songItemView}, this, changeQuickRedirect, false, 29350, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, SongItemView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibleHeight), new Integer(visibleWidth), songItemView}, this, changeQuickRedirect, false, 29350, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, SongItemView.class}, Void.TYPE);
            return;
        }
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, songItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, songItemView);
    }

    /**
     * Order matters here: onMutation runs first, then bit 0 is set, then the null check. A null
     * title therefore leaves bit 0 set and titleData's content unchanged once the
     * IllegalArgumentException is thrown.
     */
    public SongItemViewModel setTitle(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29353, new Class[]{CharSequence.class}, SongItemViewModel.class)) {
            return (SongItemViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29353, new Class[]{CharSequence.class}, SongItemViewModel.class);
        }
        onMutation();
        this.assignedFlags.set(0);
        if (charSequence == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.titleData.setValue(charSequence);
        return this;
    }

    /**
     * Same order as setTitle. A null icon sets bit 1, throws, and leaves iconData as it was.
     */
    public SongItemViewModel setIcon(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29358, new Class[]{CharSequence.class}, SongItemViewModel.class)) {
            return (SongItemViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29358, new Class[]{CharSequence.class}, SongItemViewModel.class);
        }
        onMutation();
        this.assignedFlags.set(1);
        if (charSequence == null) {
            throw new IllegalArgumentException("icon cannot be null");
        }
        this.iconData.setValue(charSequence);
        return this;
    }

    /**
     * Unlike setTitle and setIcon, the flag is set before onMutation(). A null argument clears clickListener.
     * Any other value is stored as a new WrappedEpoxyModelClickListener built around it.
     */
    public SongItemViewModel setClickListener(OnModelClickListener<SongItemViewModel, SongItemView> listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 29362, new Class[]{OnModelClickListener.class}, SongItemViewModel.class)) {
            return (SongItemViewModel) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 29362, new Class[]{OnModelClickListener.class}, SongItemViewModel.class);
        } else {
            this.assignedFlags.set(2);
            onMutation();
            // The wrapper is stored as a View.OnClickListener and reaches the view through bind
            // and setListener. The OnModelClickListener passed in is held in no field of this
            // class.
            this.clickListener = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
            return this;
        }
    }

    /**
     * The id setters call the base id(...) overload and return this typed as SongItemViewModel, so
     * chaining keeps the subclass type.
     */
    public SongItemViewModel id(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 29364, new Class[]{Long.TYPE}, SongItemViewModel.class)) {
            return (SongItemViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 29364, new Class[]{Long.TYPE}, SongItemViewModel.class);
        }
        super.id(id);
        return this;
    }

    public SongItemViewModel id(Number... numberArr) {
        if (PatchProxy.isSupport(new Object[]{numberArr}, this, changeQuickRedirect, false, 29365, new Class[]{Number[].class}, SongItemViewModel.class)) {
            return (SongItemViewModel) PatchProxy.accessDispatch(new Object[]{numberArr}, this, changeQuickRedirect, false, 29365, new Class[]{Number[].class}, SongItemViewModel.class);
        }
        super.id(numberArr);
        return this;
    }

    /**
     * This is the overload behind the builder interface's id(CharSequence), so chained builder
     * calls land here and keep the model type.
     */
    public SongItemViewModel id(CharSequence charSequence) {
        if (PatchProxy.isSupport(new Object[]{charSequence}, this, changeQuickRedirect, false, 29367, new Class[]{CharSequence.class}, SongItemViewModel.class)) {
            return (SongItemViewModel) PatchProxy.accessDispatch(new Object[]{charSequence}, this, changeQuickRedirect, false, 29367, new Class[]{CharSequence.class}, SongItemViewModel.class);
        }
        super.id(charSequence);
        return this;
    }

    /**
     * Checks in order: identity, then type and super.equals, then each optional listener by
     * presence only, then title and icon data by equals, then the click listener by presence. Two
     * models that differ only in which non-null listeners they hold are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 29376, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 29376, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SongItemViewModel)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            SongItemViewModel songItemViewModel = (SongItemViewModel) obj;
            if ((this.boundListener == null) != (songItemViewModel.boundListener == null)) {
                return false;
            }
            if ((this.unboundListener == null) != (songItemViewModel.unboundListener == null)) {
                return false;
            }
            if ((this.visibilityStateChangedListener == null) != (songItemViewModel.visibilityStateChangedListener == null)) {
                return false;
            }
            if ((this.visibilityChangedListener == null) != (songItemViewModel.visibilityChangedListener == null)) {
                return false;
            }
            if (this.titleData == null ? songItemViewModel.titleData != null : !this.titleData.equals(songItemViewModel.titleData)) {
                return false;
            }
            if (this.iconData == null ? songItemViewModel.iconData != null : !this.iconData.equals(songItemViewModel.iconData)) {
                return false;
            }
            if ((this.clickListener == null) != (songItemViewModel.clickListener == null)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Folds the same fields as equals, in the same order, as h = h * 31 + term, where a listener
     * term is 1 if present and 0 if not and a data term is its own hash. The click listener is the
     * last term and is added without a further multiply, so a model with one hashes exactly 1
     * higher than the same model without one.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 29377, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 29377, new Class[0], Integer.TYPE)).intValue();
        }
        int hashCode = ((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.titleData != null ? this.titleData.hashCode() : 0)) * 31;
        return ((hashCode + (this.iconData != null ? this.iconData.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * Lists title, icon and the wrapped click listener, then appends the base class's toString
     * after the closing brace.
     */
    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 29378, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 29378, new Class[0], String.class);
        }
        return "SongItemViewModel_{title_StringAttributeData=" + this.titleData + ", icon_StringAttributeData=" + this.iconData + ", listener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
