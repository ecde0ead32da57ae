/*
 * An Epoxy model that creates a LoadMoreView in code and pushes two string resource ids, a load
 * state and a click callback onto it. The chainable setters record each value, mark a bit in
 * assignedFlags and call onMutation. Epoxy then calls addTo to register the model, buildView to
 * create the view, and bind or bindDiff between handlePreBind and handlePostBind, then unbind.
 * equals and hashCode compare the values and whether each listener or callback is present, so
 * diffing treats two models as the same when those match. Most methods first ask PatchProxy
 * whether a replacement should run in their place.
 */
package com.ss.android.ex.ui.mvrx.view;

import android.view.View;
import android.view.ViewGroup;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing GeneratedModel is what lets Epoxy call handlePreBind and handlePostBind around each
 * bind.
 */
public class LoadMoreViewModel extends EpoxyModel<LoadMoreView> implements GeneratedModel<LoadMoreView> {
  /**
   * Set through setVisibilityStateChangedListener and notified in onVisibilityStateChanged before
   * the superclass handler runs.
   */
  private OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LoadMoreViewModel, LoadMoreView> visibilityChangedListener;
  /**
   * Writing these public fields directly skips the assignedFlags bit and the onMutation call that
   * the matching setters perform. Their defaults are 0 for the ids and null for the state and
   * callback.
   */
  public int loadMoreStrId = 0;
  public int noMoreStrId = 0;
  public LoadMoreView.LoadMoreState state = (LoadMoreView.LoadMoreState) null;
  public Function0<Unit> clickCallback = (Function0) null;
  private OnModelBoundListener<LoadMoreViewModel, LoadMoreView> onBindListener;
  private OnModelUnboundListener<LoadMoreViewModel, LoadMoreView> onUnbindListener;
  /**
   * Bits 0 to 3 are set by loadMoreStrId, noMoreStrId, setState and setClickCallback respectively.
   */
  private final BitSet assignedFlags = new BitSet(4);

  /**
   * Each id overload returns the model typed as LoadMoreViewModel, so callers can keep chaining
   * the setters of this class.
   */
  @Override
  public LoadMoreViewModel id(long id) {
    if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 35572,
        new Class[]{Long.TYPE}, EpoxyModel.class)) {
      return (LoadMoreViewModel) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 35572,
          new Class[]{Long.TYPE}, EpoxyModel.class);
    }
    return this.withId(id);
  }

  @Override
  public LoadMoreViewModel id(CharSequence key) {
    if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 35569,
        new Class[]{CharSequence.class}, EpoxyModel.class)) {
      return (LoadMoreViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 35569,
          new Class[]{CharSequence.class}, EpoxyModel.class);
    }
    return this.withCharSequenceId(key);
  }

  @Override
  public LoadMoreViewModel id(Number... key) {
    if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 35571,
        new Class[]{Number[].class}, EpoxyModel.class)) {
      return (LoadMoreViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 35571,
          new Class[]{Number[].class}, EpoxyModel.class);
    }
    return this.withNumbers(key);
  }

  /**
   * Runs before Epoxy binds the view and checks that the model has not changed since it was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoadMoreView model, int position) {
    if (PatchProxy.isSupport(new Object[]{holder, model, position}, this, changeQuickRedirect, false, 35580,
        new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{holder, model, position}, this, changeQuickRedirect, false, 35580,
          new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
      return;
    }
    this.throwModelChangedBeforeBind(holder, model, position);
  }

  /**
   * Runs after bind. It notifies the bound listener and then repeats the change check.
   */
  @Override
  public void handlePostBind(LoadMoreView model, int position) {
    if (PatchProxy.isSupport(new Object[]{model, position}, this, changeQuickRedirect, false, 35579,
        new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{model, position}, this, changeQuickRedirect, false, 35579,
          new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
      return;
    }
    this.throwModelChangedDuringBind(model, position);
  }

  /**
   * Epoxy passes the model previously bound to this view, so only the values that differ need to
   * be pushed.
   */
  @Override
  public void bind(LoadMoreView model, EpoxyModel<?> previousModel) {
    if (PatchProxy.isSupport(new Object[]{model, previousModel}, this, changeQuickRedirect, false, 35576,
        new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{model, previousModel}, this, changeQuickRedirect, false, 35576,
          new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
      return;
    }
    this.bindDiff(model, previousModel);
  }

  @Override
  public void bind(LoadMoreView model) {
    if (PatchProxy.isSupport(new Object[]{model}, this, changeQuickRedirect, false, 35577,
        new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{model}, this, changeQuickRedirect, false, 35577,
          new Class[]{Object.class}, Void.TYPE);
      return;
    }
    this.bindProperties(model);
  }

  @Override
  public void unbind(LoadMoreView model) {
    if (PatchProxy.isSupport(new Object[]{model}, this, changeQuickRedirect, false, 35575,
        new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{model}, this, changeQuickRedirect, false, 35575,
          new Class[]{Object.class}, Void.TYPE);
      return;
    }
    this.unbindView(model);
  }

  /**
   * super.addTo registers the model with the controller. addWithDebugValidation then lets Epoxy
   * record its state so that later changes can be detected.
   */
  @Override
  public void addTo(EpoxyController listener) {
    if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 35528,
        new Class[]{EpoxyController.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 35528,
          new Class[]{EpoxyController.class}, Void.TYPE);
      return;
    }
    super.addTo(listener);
    addWithDebugValidation(listener);
  }

  /**
   * Views are built in code rather than inflated, which is why getDefaultLayout can throw.
   */
  public LoadMoreView buildView(ViewGroup parent) {
    if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 35529,
        new Class[]{ViewGroup.class}, LoadMoreView.class)) {
      return (LoadMoreView) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false,
          35529, new Class[]{ViewGroup.class}, LoadMoreView.class);
    }
    LoadMoreView view = new LoadMoreView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height set by the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  public void throwModelChangedBeforeBind(EpoxyViewHolder holder,
      LoadMoreView previouslyBoundModel, int position) {
    if (PatchProxy.isSupport(new Object[]{holder, previouslyBoundModel, position}, this, changeQuickRedirect,
        false, 35530, new Class[]{EpoxyViewHolder.class, LoadMoreView.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{holder, previouslyBoundModel, position}, this, changeQuickRedirect,
          false, 35530, new Class[]{EpoxyViewHolder.class, LoadMoreView.class, Integer.TYPE}, Void.TYPE);
      return;
    }
    String message = "The model was changed between being added to the controller and being "
        + "bound.";
    // When debug validation was enabled at addTo, Epoxy compares the current hash code with the
    // one it recorded and throws with this message on a mismatch.
    validateStateHasNotChangedSinceAdded(message, position);
  }

  /**
   * Full bind that writes all four values whatever the view showed before. It is used for a first
   * bind and when the previous model is of another type.
   */
  public void bindProperties(LoadMoreView view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 35531,
        new Class[]{LoadMoreView.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 35531,
          new Class[]{LoadMoreView.class}, Void.TYPE);
      return;
    }
    // The superclass bind runs before the view setters, the same order bindDiff uses.
    super.bind(view);
    view.setClickCallback(this.clickCallback);
    view.loadMoreStrId(this.loadMoreStrId);
    view.noMoreStrId(this.noMoreStrId);
    view.state(this.state);
  }

  /**
   * Partial bind: each value is sent to the view only when it differs from the previous model's
   * value.
   */
  public void bindDiff(LoadMoreView view, EpoxyModel<?> previousModel) {
    Object[] args = new Object[]{view, previousModel};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35532, new Class[]{LoadMoreView.class, EpoxyModel.class},
            Void.TYPE)) {
      Object[] dispatchArgs = new Object[]{view, previousModel};
      PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35532,
              new Class[]{LoadMoreView.class, EpoxyModel.class}, Void.TYPE);
    } else {
      // A previous model of another class, or null, gives nothing to compare against, so every
      // property is rebound.
      if (!(previousModel instanceof LoadMoreViewModel)) {
        this.bindProperties(view);
      } else {
        LoadMoreViewModel that = (LoadMoreViewModel) previousModel;
        super.bind(view);
        // Only a change in presence is detected here. If both callbacks are non-null but
        // different, the view keeps the one it already has, which matches equals and hashCode,
        // since they also look only at presence.
        if ((this.clickCallback == null) != (that.clickCallback == null)) {
          view.setClickCallback(this.clickCallback);
        }

        // strId is reused for both id comparisons and only holds this model's current value.
        int strId = this.loadMoreStrId;
        if (strId != that.loadMoreStrId) {
          view.loadMoreStrId(this.loadMoreStrId);
        }

        strId = this.noMoreStrId;
        if (strId != that.noMoreStrId) {
          view.noMoreStrId(this.noMoreStrId);
        }

        LoadMoreView.LoadMoreState currentState = this.state;
        LoadMoreView.LoadMoreState previousState = that.state;
        // The null-safe comparison covers all four cases. For example, previous state S and
        // current null takes the else-branch and calls view.state(null). Both null makes no call.
        if (currentState != null) {
          if (!currentState.equals(previousState)) {
            view.state(this.state);
          }
        } else if (previousState != null) {
          view.state(this.state);
        }

      }
    }
  }

  public void throwModelChangedDuringBind(LoadMoreView view, int position) {
    Object[] args = new Object[]{view, position};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35533, new Class[]{LoadMoreView.class, Integer.TYPE},
            Void.TYPE)) {
      Object[] dispatchArgs = new Object[]{view, position};
      PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35533,
              new Class[]{LoadMoreView.class, Integer.TYPE}, Void.TYPE);
    } else {
      // The listener is called before validation, so a listener that mutates the model during bind
      // is caught by the check that follows.
      OnModelBoundListener<LoadMoreViewModel, LoadMoreView> onBindListener = this.onBindListener;
      if (onBindListener != null) {
        onBindListener.onModelBound(this, view, position);
      }

      String message = "The model was changed during the bind call.";
      validateStateHasNotChangedSinceAdded(message, position);
    }
  }

  /**
   * Runs the superclass unbind, then notifies the unbind listener, then detaches the click
   * callback.
   */
  public void unbindView(LoadMoreView view) {
    Object[] args = new Object[]{view};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35535, new Class[]{LoadMoreView.class}, Void.TYPE)) {
      Object[] dispatchArgs = new Object[]{view};
      PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35535, new Class[]{LoadMoreView.class},
              Void.TYPE);
    } else {
      super.unbind(view);
      OnModelUnboundListener<LoadMoreViewModel, LoadMoreView> onUnbindListener = this.onUnbindListener;
      if (onUnbindListener != null) {
        onUnbindListener.onModelUnbound(this, view);
      }

      // Clearing the callback keeps a recycled view from invoking this model's callback after it
      // has been rebound to another model.
      view.setClickCallback((Function0) null);
    }
  }

  public void onVisibilityStateChanged(int visibilityState, LoadMoreView view) {
    Object[] args = new Object[]{visibilityState, view};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35537, new Class[]{Integer.TYPE, LoadMoreView.class},
            Void.TYPE)) {
      Object[] dispatchArgs = new Object[]{visibilityState, view};
      PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35537,
              new Class[]{Integer.TYPE, LoadMoreView.class}, Void.TYPE);
    } else {
      // The listener sees the new state before the superclass handles it.
      OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> listener = this.visibilityStateChangedListener;
      if (listener != null) {
        listener.onVisibilityStateChanged(this, view, visibilityState);
      }
      super.onVisibilityStateChanged(visibilityState, view);
    }
  }

  /**
   * Epoxy treats models as immutable once added. onMutation runs before the assignment, so a
   * rejected change leaves the old listener in place.
   */
  public LoadMoreViewModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> visibilityStateChangedListener) {
    Object[] args = new Object[]{visibilityStateChangedListener};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35538, new Class[]{OnModelVisibilityStateChangedListener.class},
            LoadMoreViewModel.class)) {
      Object[] dispatchArgs = new Object[]{visibilityStateChangedListener};
      return (LoadMoreViewModel) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35538, new Class[]{OnModelVisibilityStateChangedListener.class},
              LoadMoreViewModel.class);
    } else {
      onMutation();
      this.visibilityStateChangedListener = visibilityStateChangedListener;
      return this;
    }
  }

  /**
   * Same pattern as onVisibilityStateChanged: the stored listener is called first, then the
   * superclass.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadMoreView view) {
    Object[] args = new Object[]{percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, view};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35539,
            new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, LoadMoreView.class},
            Void.TYPE)) {
      Object[] dispatchArgs = new Object[]{percentVisibleHeight, percentVisibleWidth, visibleHeight,
          visibleWidth, view};
      PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35539,
              new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, LoadMoreView.class},
              Void.TYPE);
    } else {
      OnModelVisibilityChangedListener<LoadMoreViewModel, LoadMoreView> listener = this.visibilityChangedListener;
      if (listener != null) {
        listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
  }

  /**
   * For this setter and the three after it, the flag bit is set and onMutation is called before
   * the field is written. If onMutation throws, the flag is already set but the value is
   * unchanged.
   */
  public LoadMoreViewModel loadMoreStrId(int loadMoreStrId) {
    Object[] args = new Object[]{loadMoreStrId};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35541, new Class[]{Integer.TYPE},
            LoadMoreViewModel.class)) {
      Object[] dispatchArgs = new Object[]{loadMoreStrId};
      return (LoadMoreViewModel) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35541, new Class[]{Integer.TYPE},
              LoadMoreViewModel.class);
    } else {
      this.assignedFlags.set(0);
      onMutation();
      this.loadMoreStrId = loadMoreStrId;
      return this;
    }
  }

  public LoadMoreViewModel noMoreStrId(int noMoreStrId) {
    Object[] args = new Object[]{noMoreStrId};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35542, new Class[]{Integer.TYPE},
            LoadMoreViewModel.class)) {
      Object[] dispatchArgs = new Object[]{noMoreStrId};
      return (LoadMoreViewModel) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35542, new Class[]{Integer.TYPE},
              LoadMoreViewModel.class);
    } else {
      this.assignedFlags.set(1);
      onMutation();
      this.noMoreStrId = noMoreStrId;
      return this;
    }
  }

  /**
   * Null is accepted. bindDiff and equals both handle a null state.
   */
  public LoadMoreViewModel setState(LoadMoreView.LoadMoreState state) {
    Object[] args = new Object[]{state};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35543, new Class[]{LoadMoreView.LoadMoreState.class},
            LoadMoreViewModel.class)) {
      Object[] dispatchArgs = new Object[]{state};
      return (LoadMoreViewModel) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35543,
              new Class[]{LoadMoreView.LoadMoreState.class}, LoadMoreViewModel.class);
    } else {
      this.assignedFlags.set(2);
      onMutation();
      this.state = state;
      return this;
    }
  }

  /**
   * Only whether the callback is null counts in equals, hashCode and bindDiff. Swapping one
   * non-null function for another does not change the model's identity for diffing.
   */
  public LoadMoreViewModel setClickCallback(Function0<Unit> function) {
    Object[] args = new Object[]{function};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35544, new Class[]{Function0.class},
            LoadMoreViewModel.class)) {
      Object[] dispatchArgs = new Object[]{function};
      return (LoadMoreViewModel) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35544, new Class[]{Function0.class},
              LoadMoreViewModel.class);
    } else {
      this.assignedFlags.set(3);
      onMutation();
      this.clickCallback = function;
      return this;
    }
  }

  /**
   * The three with* methods delegate to the matching superclass id overload and return this,
   * keeping the subtype for chaining.
   */
  public LoadMoreViewModel withId(long id) {
    Object[] args = new Object[]{id};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35545, new Class[]{Long.TYPE},
            LoadMoreViewModel.class)) {
      Object[] dispatchArgs = new Object[]{id};
      return (LoadMoreViewModel) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35545, new Class[]{Long.TYPE},
              LoadMoreViewModel.class);
    } else {
      super.id(id);
      return this;
    }
  }

  public LoadMoreViewModel withNumbers(Number... key) {
    Object[] args = new Object[]{key};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35546, new Class[]{Number[].class},
            LoadMoreViewModel.class)) {
      Object[] dispatchArgs = new Object[]{key};
      return (LoadMoreViewModel) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35546, new Class[]{Number[].class},
              LoadMoreViewModel.class);
    } else {
      super.id(key);
      return this;
    }

  }

  public LoadMoreViewModel withCharSequenceId(CharSequence key) {
    Object[] args = new Object[]{key};
    if (PatchProxy
        .isSupport(args, this, changeQuickRedirect, false, 35548, new Class[]{CharSequence.class},
            LoadMoreViewModel.class)) {
      Object[] dispatchArgs = new Object[]{key};
      return (LoadMoreViewModel) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35548, new Class[]{CharSequence.class},
              LoadMoreViewModel.class);
    } else {
      super.id(key);
      return this;
    }
  }

  /**
   * Returning spanCount makes the item fill a whole row in a grid. With spanCount 3 it takes all 3
   * spans. No PatchProxy check is made here.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * The type is the same for every instance of this model and is not tied to a layout resource. No
   * PatchProxy check is made here.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    Object[] args = new Object[0];
    if (PatchProxy.isSupport(args, this, changeQuickRedirect, false, 35556, new Class[0], Integer.TYPE)) {
      Object[] dispatchArgs = new Object[0];
      return ((Integer) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35556, new Class[0], Integer.TYPE))
          .intValue();
    } else {
      // Unless a replacement is registered, this always throws, because buildView supplies the
      // view instead of a layout resource.
      throw new UnsupportedOperationException(
          "Layout resources are unsupported for views created programmatically.");
    }
  }

  /**
   * The field checks mirror hashCode field for field, so models that compare equal also hash
   * equally.
   */
  @Override
  public boolean equals(Object o) {
    if (PatchProxy
        .isSupport(new Object[]{o}, this, changeQuickRedirect, false, 35558, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy
          .accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 35558, new Class[]{Object.class},
              Boolean.TYPE)).booleanValue();
    } else if (this == o) {
      return true;
    } else if (!(o instanceof LoadMoreViewModel)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      LoadMoreViewModel that = (LoadMoreViewModel) o;
      // Listeners and the click callback are compared by presence only, not by identity.
      if ((this.onBindListener != null) != (that.onBindListener != null)) {
        return false;
      } else if ((this.onUnbindListener != null) != (that.onUnbindListener != null)) {
        return false;
      } else if ((this.visibilityStateChangedListener != null) != (that.visibilityStateChangedListener
          != null)) {
        return false;
      } else if ((this.visibilityChangedListener != null) != (that.visibilityChangedListener
          != null)) {
        return false;
      } else if (this.loadMoreStrId != that.loadMoreStrId) {
        return false;
      } else if (this.noMoreStrId != that.noMoreStrId) {
        return false;
      } else {
        LoadMoreView.LoadMoreState currentState = this.state;
        LoadMoreView.LoadMoreState otherState = that.state;
        // Same null-safe pattern as bindDiff. Two null states are equal, and one null with one
        // non-null is unequal.
        if (currentState != null) {
          if (!currentState.equals(otherState)) {
            return false;
          }
        } else if (otherState != null) {
          return false;
        }

        return (this.clickCallback == null) == (that.clickCallback == null);
      }
    }
  }

  @Override
  public int hashCode() {
    // Stands for an absent listener or callback in the mix, against 1 for one that is present.
    int absent = 0;
    Object[] args = new Object[0];
    if (PatchProxy.isSupport(args, this, changeQuickRedirect, false, 35559, new Class[0], Integer.TYPE)) {
      Object[] dispatchArgs = new Object[0];
      return ((Integer) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35559, new Class[0], Integer.TYPE))
          .intValue();
    } else {
      // Each step multiplies by 31 and adds the next field. With superclass hash h, no listeners,
      // ids 5 and 7, a null state and a null callback, the result is
      // ((((h·31⁴)·31+5)·31+7)·31+0)·31+0, in wrapping int arithmetic.
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener != null ? 1 : absent);
      result = 31 * result + (this.onUnbindListener != null ? 1 : absent);
      result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : absent);
      result = 31 * result + (this.visibilityChangedListener != null ? 1 : absent);
      result = 31 * result + this.loadMoreStrId;
      result = 31 * result + this.noMoreStrId;
      LoadMoreView.LoadMoreState currentState = this.state;
      // The state's own hashCode, or 0 when the state is null, and then the callback's presence
      // bit are the last two steps of the 31-multiply chain.
      int hash =
          (31 * result + (currentState != null ? currentState.hashCode() : 0)) * 31 + (this.clickCallback != null
              ? 1
              : absent);
      return hash;
    }
  }

  @Override
  public String toString() {
    Object[] args = new Object[0];
    if (PatchProxy.isSupport(args, this, changeQuickRedirect, false, 35560, new Class[0], String.class)) {
      Object[] dispatchArgs = new Object[0];
      return (String) PatchProxy
          .accessDispatch(dispatchArgs, this, changeQuickRedirect, false, 35560, new Class[0], String.class);
    } else {
      // Prints the two ids and the state, followed by the superclass description. Listeners and
      // the callback are left out.
      return "LoadMoreViewModel_{loadMoreStrId_Int=" + this.loadMoreStrId + ", noMoreStrId_Int="
          + this.noMoreStrId + ", state_LoadMoreState=" + this.state + "}" + super.toString();
    }
  }

  /**
   * Static redirect handle passed to each PatchProxy check in this class. Every instance shares
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
