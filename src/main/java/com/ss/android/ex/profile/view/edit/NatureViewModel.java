/*
 * An Epoxy model that builds a NatureView in code, holds one text value and one String callback,
 * and pushes both onto the view when Epoxy binds it. The NameEditBuilder setters feed the model's
 * own setters: the name becomes the text, the callback becomes natureCallback, and the edit tag
 * becomes the model id. Each Epoxy hook casts the view to NatureView and forwards to a typed
 * helper. A fresh bind goes through bindNature, and a bind against an earlier model goes through
 * bindNatureWithPrevious, which rewrites only what differs; unbinding clears the view's callback.
 * The text must be set before d(EpoxyController) runs, or that call throws. Every method except X
 * and a first asks PatchProxy.isSupport with its own number, and when that is true it hands back
 * PatchProxy.accessDispatch's result instead of running its body.
 */
package com.ss.android.ex.profile.view.edit;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NatureViewModel extends EpoxyModel implements GeneratedModel, NameEditBuilder {
  /**
   * Static hook handed to every PatchProxy.isSupport and accessDispatch call below, together with
   * each method's own number and parameter types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Bit 0 is set by showNatureText and must be set when d(EpoxyController) runs. Bit 1 is set by
   * setNatureCallback.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * Called from bindNaturePosition after each bind. equals and hashCode look only at whether it is
   * null.
   */
  private OnModelBoundListener<NatureViewModel, NatureView> bindCallback;

  /**
   * Called from unbindNature while the view still holds its callback.
   */
  private OnModelUnboundListener<NatureViewModel, NatureView> unbindCallback;

  /**
   * Notified by onVisibilityChangedNature with the position, before the base class handles the
   * same event.
   */
  private OnModelVisibilityStateChangedListener<NatureViewModel, NatureView> visibilityChangedCallback;

  /**
   * Notified by onVisibilityStateChangedNature with the two percentages, the state and the area,
   * before the base class gets them.
   */
  private OnModelVisibilityChangedListener<NatureViewModel, NatureView> visibilityStateChangedCallback;

  /**
   * Starts non-null and is filled by showNatureText. At bind time it is turned into a String
   * against the view's Context. equals, hashCode and bindNatureWithPrevious compare it by value.
   */
  private StringAttributeData showNatureData = new StringAttributeData();

  /**
   * Handed to the view on each full bind and replaced with null on unbind. Models are compared
   * only on whether it is null.
   */
  public Function1<? super String, Unit> natureCallback = null;

  /**
   * Builder entry that forwards to setNatureCallback, so a callback set this way also sets bit 1
   * of setFlags and returns this model.
   */
  @Override
  public NameEditBuilder setOnNameChangedCallback(
      Function1 onNameChangedCallback) {
    // When PatchProxy.isSupport reports a redirect for number 32332, the dispatched result
    // replaces the whole body. The same guard, with its own number, opens the other guarded
    // methods.
    if (PatchProxy.isSupport(new Object[]{onNameChangedCallback}, this, changeQuickRedirect, false, 32332, new Class[]{Function1.class}, NameEditBuilder.class)) {
      return (NameEditBuilder) PatchProxy.accessDispatch(new Object[]{onNameChangedCallback}, this, changeQuickRedirect, false, 32332, new Class[]{Function1.class}, NameEditBuilder.class);
    }
    
    return  setNatureCallback(onNameChangedCallback);
  }

  /**
   * For internal epoxy use.
   */
  @Override
  public View buildView(ViewGroup parent) {
    if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 32322, new Class[]{ViewGroup.class}, View.class)) {
      return (View) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 32322, new Class[]{ViewGroup.class}, View.class);
    }
    
    // Epoxy asks this model for its view, and it always builds one through createView, never from
    // a layout resource; this is why Y throws on its normal path.
    return  createView(parent);
  }

  @Override
  public EpoxyModel id(long id) {
    if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 32316, new Class[]{Long.TYPE}, EpoxyModel.class)) {
      return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 32316, new Class[]{Long.TYPE}, EpoxyModel.class);
    }
    
    // Forwards to idLong, so the caller gets back this same model.
    return  idLong(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 32313, new Class[]{CharSequence.class}, EpoxyModel.class)) {
      return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 32313, new Class[]{CharSequence.class}, EpoxyModel.class);
    }
    
    return  idText(key);
  }

  @Override
  public EpoxyModel id(Number[] key) {
    if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 32315, new Class[]{Number[].class}, EpoxyModel.class)) {
      return (EpoxyModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 32315, new Class[]{Number[].class}, EpoxyModel.class);
    }
    
    // The array goes into the idNumbers varargs parameter as it is.
    return  idNumbers(key);
  }

  /**
   * For internal epoxy use.
   */
  @Override
  public void onVisibilityChanged(float previouslyVisibleItems, float visibleItems, int totalItemsInSection,
      int absolutePosition, Object view) {
    if (PatchProxy.isSupport(new Object[]{previouslyVisibleItems, visibleItems, totalItemsInSection, absolutePosition, view}, this, changeQuickRedirect, false, 32317, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{previouslyVisibleItems, visibleItems, totalItemsInSection, absolutePosition, view}, this, changeQuickRedirect, false, 32317, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
       return ;
    }
    
    // The arguments keep their order, so previouslyVisibleItems arrives as percentVisibleHeight
    // and visibleItems as percentVisibleWidth. The base class gets them back in that same order. A
    // view that is not a NatureView fails the cast here.
    onVisibilityStateChangedNature(previouslyVisibleItems, visibleItems, totalItemsInSection, absolutePosition, (NatureView) view);
  }

  /**
   * For internal epoxy use.
   */
  @Override
  public void onVisibilityStateChanged(int position, Object object) {
    if (PatchProxy.isSupport(new Object[]{position, object}, this, changeQuickRedirect, false, 32318, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{position, object}, this, changeQuickRedirect, false, 32318, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
       return ;
    }
    
    // The listener is notified first and the base class second.
    onVisibilityChangedNature(position, (NatureView) object);
  }

  /**
   * For internal epoxy use.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    if (PatchProxy.isSupport(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 32324, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 32324, new Class[]{EpoxyViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
       return ;
    }
    
    // Runs the model-change check before the bind starts.
    bindHolderFallback(holder, (NatureView) object, position);
  }

  /**
   * For internal epoxy use.
   */
  @Override
  public void handlePostBind(Object object, int position) {
    if (PatchProxy.isSupport(new Object[]{object, position}, this, changeQuickRedirect, false, 32323, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{object, position}, this, changeQuickRedirect, false, 32323, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
       return ;
    }
    
    // Runs after the bind: it fires bindCallback, then repeats the model-change check.
    bindNaturePosition((NatureView) object, position);
  }

  /**
   * For internal epoxy use.
   */
  @Override
  public void bind(Object object, EpoxyModel previousModel) {
    if (PatchProxy.isSupport(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 32320, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 32320, new Class[]{Object.class, EpoxyModel.class}, Void.TYPE);
       return ;
    }
    
    // Epoxy passes the model last bound to this view, which allows the partial rebind.
    bindNatureWithPrevious((NatureView) object, previousModel);
  }

  @Override
  public NameEditBuilder setName(
      CharSequence name) {
    if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 32336, new Class[]{CharSequence.class}, NameEditBuilder.class)) {
      return (NameEditBuilder) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 32336, new Class[]{CharSequence.class}, NameEditBuilder.class);
    }
    
    // The name text becomes the text shown by the view, and a null name throws.
    return  showNatureText(name);
  }

  @Override
  public NameEditBuilder setEditTag(
      CharSequence editTag) {
    if (PatchProxy.isSupport(new Object[]{editTag}, this, changeQuickRedirect, false, 32328, new Class[]{CharSequence.class}, NameEditBuilder.class)) {
      return (NameEditBuilder) PatchProxy.accessDispatch(new Object[]{editTag}, this, changeQuickRedirect, false, 32328, new Class[]{CharSequence.class}, NameEditBuilder.class);
    }
    
    // The edit tag becomes the model id through idText, so setEditTag("x") gives the same id as
    // id("x").
    return  idText(editTag);
  }

  /**
   * For internal epoxy use.
   */
  @Override
  public void c(Object object) {
    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 32321, new Class[]{Object.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 32321, new Class[]{Object.class}, Void.TYPE);
       return ;
    }
    
    // Full bind with no earlier model to compare against.
    bindNature((NatureView) object);
  }

  /**
   * For internal epoxy use.
   */
  @Override
  public void d(Object object) {
    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 32319, new Class[]{Object.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 32319, new Class[]{Object.class}, Void.TYPE);
       return ;
    }
    
    // Unbind path: it tells the listener, then detaches the callback from the view.
    unbindNature((NatureView) object);
  }

  @Override
  public void d(EpoxyController holder) {
    if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 32270, new Class[]{EpoxyController.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 32270, new Class[]{EpoxyController.class}, Void.TYPE);
       return ;
    }
    
    // The base handling and e run before the check, so they still happen even when the check then
    // throws.
    super.d(holder);
    e(holder);
    // Bit 0 stays clear until showNatureText has run, so a model added without text fails here
    // with IllegalStateException.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for showNature");
    }
  }

  public NatureView createView(ViewGroup parent) {
    if (PatchProxy.isSupport(new Object[]{parent}, this, changeQuickRedirect, false, 32271, new Class[]{ViewGroup.class}, NatureView.class)) {
      return (NatureView) PatchProxy.accessDispatch(new Object[]{parent}, this, changeQuickRedirect, false, 32271, new Class[]{ViewGroup.class}, NatureView.class);
    }
    
    // The view is built in code from the parent's Context, with no inflation.
    NatureView view = new NatureView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view fills the parent's width and takes its
    // height from its content.
    ViewGroup.MarginLayoutParams layoutParams =
        new ViewGroup.MarginLayoutParams(-1, -2);
    view.setLayoutParams(layoutParams);
    return view;
  }

  public void bindHolderFallback(EpoxyViewHolder holder, NatureView object,
      int position) {
    if (PatchProxy.isSupport(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 32272, new Class[]{EpoxyViewHolder.class, NatureView.class, Integer.TYPE}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{holder, object, position}, this, changeQuickRedirect, false, 32272, new Class[]{EpoxyViewHolder.class, NatureView.class, Integer.TYPE}, Void.TYPE);
       return ;
    }
    
    // Epoxy compares the model's current state with what it recorded when the model was added. The
    // message names the case where a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void bindNature(NatureView object) {
    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 32273, new Class[]{NatureView.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 32273, new Class[]{NatureView.class}, Void.TYPE);
       return ;
    }
    
    // The base bind runs before the view fields are written.
    super.c(object);
    object.setNatureCallback(natureCallback);
    // The stored value is resolved into a String against the view's Context before it reaches
    // showNature.
    object.showNature(showNatureData.toString(object.getContext()));
  }

  public void bindNatureWithPrevious(NatureView object, EpoxyModel previousModel) {
    if (PatchProxy.isSupport(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 32274, new Class[]{NatureView.class, EpoxyModel.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{object, previousModel}, this, changeQuickRedirect, false, 32274, new Class[]{NatureView.class, EpoxyModel.class}, Void.TYPE);
       return ;
    }
    
    // A previous model of another class, or a null one (instanceof is false for null), gives
    // nothing to compare with, so this falls back to the full bindNature.
    if (!(previousModel instanceof NatureViewModel)) {
      bindNature(object);
      return;
    }
    NatureViewModel that = (NatureViewModel) previousModel;
    super.c(object);
    // Callbacks are compared only on whether they are null, the same rule equals uses. A change
    // from null to set, or back, rewrites the view's callback. Replacing one non-null callback
    // with another leaves the view with the one it already has.
    if ((this.natureCallback == null) != (that.natureCallback == null)) {
      object.setNatureCallback(natureCallback);
    }
    // The text is pushed again only when its value differs. For example, a previous "abc" and a
    // current "abc" skip showNature entirely.
    if (this.showNatureData != null ? !this.showNatureData.equals(that.showNatureData) : that.showNatureData != null) {
      object.showNature(showNatureData.toString(object.getContext()));
    }
  }

  public void bindNaturePosition(NatureView object, int position) {
    if (PatchProxy.isSupport(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 32275, new Class[]{NatureView.class, Integer.TYPE}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 32275, new Class[]{NatureView.class, Integer.TYPE}, Void.TYPE);
       return ;
    }
    
    // The listener runs before the check below, so if the listener changes this model, the check
    // reports it.
    if (bindCallback != null) {
      bindCallback.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void unbindNature(NatureView object) {
    if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 32277, new Class[]{NatureView.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 32277, new Class[]{NatureView.class}, Void.TYPE);
       return ;
    }
    
    // The base unbind runs first, then the listener sees the view while it still holds the
    // callback. Only after that is the view's callback set to null, so the view stops calling this
    // model's function.
    super.d(object);
    if (unbindCallback != null) {
      unbindCallback.onModelUnbound(this, object);
    }
    object.setNatureCallback(null);
  }

  public void onVisibilityChangedNature(int position, NatureView object) {
    if (PatchProxy.isSupport(new Object[]{new Integer(position), object}, this, changeQuickRedirect, false, 32279, new Class[]{Integer.TYPE, NatureView.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{new Integer(position), object}, this, changeQuickRedirect, false, 32279, new Class[]{Integer.TYPE, NatureView.class}, Void.TYPE);
       return ;
    }
    
    // The listener is notified first, then the base class with the same position and view.
    if (visibilityChangedCallback != null) {
      visibilityChangedCallback.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  public void onVisibilityStateChangedNature(float percentVisibleHeight, float percentVisibleWidth,
      int visibilityState, int percentVisibleArea, NatureView object) {
    if (PatchProxy.isSupport(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibilityState), new Integer(percentVisibleArea), object}, this, changeQuickRedirect, false, 32281, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, NatureView.class}, Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[]{new Float(percentVisibleHeight), new Float(percentVisibleWidth), new Integer(visibilityState), new Integer(percentVisibleArea), object}, this, changeQuickRedirect, false, 32281, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, NatureView.class}, Void.TYPE);
       return ;
    }
    
    // The parameter names differ from the caller's, but the values pass straight through in order
    // to the listener and then to super.
    if (visibilityStateChangedCallback != null) {
      visibilityStateChangedCallback.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibilityState, percentVisibleArea);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityState, percentVisibleArea, object);
  }

  public NatureViewModel showNatureText(CharSequence showNature) {
    if (PatchProxy.isSupport(new Object[]{showNature}, this, changeQuickRedirect, false, 32284, new Class[]{CharSequence.class}, NatureViewModel.class)) {
      return (NatureViewModel) PatchProxy.accessDispatch(new Object[]{showNature}, this, changeQuickRedirect, false, 32284, new Class[]{CharSequence.class}, NatureViewModel.class);
    }
    
    aa();
    setFlags.set(0);
    // A null text throws IllegalArgumentException and leaves the stored value as it was.
    if (showNature == null) {
      throw new IllegalArgumentException("showNature cannot be null");
    }
    // Stores the text as it is. It becomes a String only at bind time, against a Context.
    this.showNatureData.setValue(showNature);
    return this;
  }

  public NatureViewModel setNatureCallback(
      Function1<? super String, Unit> natureCallback) {
    if (PatchProxy.isSupport(new Object[]{natureCallback}, this, changeQuickRedirect, false, 32288, new Class[]{Function1.class}, NatureViewModel.class)) {
      return (NatureViewModel) PatchProxy.accessDispatch(new Object[]{natureCallback}, this, changeQuickRedirect, false, 32288, new Class[]{Function1.class}, NatureViewModel.class);
    }
    
    // Null is accepted and stored. The next full bind then hands null to the view.
    setFlags.set(1);
    aa();
    this.natureCallback = natureCallback;
    return this;
  }

  public NatureViewModel idLong(long id) {
    if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32289, new Class[]{Long.TYPE}, NatureViewModel.class)) {
      return (NatureViewModel) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32289, new Class[]{Long.TYPE}, NatureViewModel.class);
    }
    
    // Calls the base id and returns this as a NatureViewModel, so chained calls keep the subtype.
    super.id(id);
    return this;
  }

  public NatureViewModel idNumbers(Number... key) {
    if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 32290, new Class[]{Number[].class}, NatureViewModel.class)) {
      return (NatureViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 32290, new Class[]{Number[].class}, NatureViewModel.class);
    }
    
    super.id(key);
    return this;
  }

  public NatureViewModel idText(CharSequence key) {
    if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 32292, new Class[]{CharSequence.class}, NatureViewModel.class)) {
      return (NatureViewModel) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 32292, new Class[]{CharSequence.class}, NatureViewModel.class);
    }
    
    super.id(key);
    return this;
  }

  @Override
  public int Y() {
    // This guard is inverted compared with the others. Unless PatchProxy redirects number 32300,
    // the method throws, because the view always comes from createView and there is no layout
    // resource.
    if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32300, new Class[0], Integer.TYPE)) {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32300, new Class[0], Integer.TYPE)).intValue();
  }

  @Override
  public boolean equals(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 32302, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 32302, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
    
    if (this == o) {
      return true;
    }
    if (!(o instanceof NatureViewModel)) {
      return false;
    }
    // The base EpoxyModel comparison runs before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    NatureViewModel that = (NatureViewModel) o;
    // Each listener counts only as present or absent. Two models with different listeners that are
    // both set compare equal.
    if ((bindCallback == null) != (that.bindCallback == null)) {
      return false;
    }
    if ((unbindCallback == null) != (that.unbindCallback == null)) {
      return false;
    }
    if ((visibilityChangedCallback == null) != (that.visibilityChangedCallback == null)) {
      return false;
    }
    if ((visibilityStateChangedCallback == null) != (that.visibilityStateChangedCallback == null)) {
      return false;
    }
    // showNatureData is the only field compared by value.
    if (this.showNatureData != null ? !this.showNatureData.equals(that.showNatureData) : that.showNatureData != null) {
      return false;
    }
    if ((natureCallback == null) != (that.natureCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32303, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32303, new Class[0], Integer.TYPE)).intValue();
    }
    
    // Mirrors equals: each listener and natureCallback adds 1 or 0, and the text adds its own
    // hash. With a base hash of 0, no listeners, no callback and a text hash of 1, the result runs
    // 0, 0, 0, 0, then 1, then 31.
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (unbindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityChangedCallback != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedCallback != null ? 1 : 0);
    result = 31 * result + (showNatureData != null ? showNatureData.hashCode() : 0);
    result = 31 * result + (natureCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 32304, new Class[0], String.class)) {
      return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 32304, new Class[0], String.class);
    }
    
    // Only the text is listed, followed by the base class's own string.
    return "NatureViewModel_{"
        + "showNature_StringAttributeData=" + showNatureData
        + "}"
        + super.toString();
  }

  @Override
  public int X() {
    // Returns a constant 0, with no PatchProxy guard.
    return 0;
  }

  @Override
  public int a(int totalSpanCount, int position, int itemCount) {
    // Returns totalSpanCount unchanged for any position and itemCount, with no PatchProxy guard.
    // For example, 4 total gives 4.
    return totalSpanCount;
  }
}
