/*
 * Holds a time, a result code and optional remarks, and gives them value equality, a matching hash
 * and a shallow copy. Each of these methods first defers to PatchProxy when a replacement is
 * registered through the shared static changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class OrienInfoStruct
  implements Serializable, Cloneable
{
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final long serialVersionUID = 0L;
  @com.bytedance.rpc.annotation.e(id=3)
  public String remarks;
  @com.bytedance.rpc.annotation.e(id=2)
  public int result;
  @com.bytedance.rpc.annotation.e(id=1)
  public long time;
  
  public final boolean equals(Object object)
  {
    if (PatchProxy.isSupport(new Object[] { object }, this, changeQuickRedirect, false, 5359, new Class[] { Object.class }, Boolean.TYPE)) {
      return (Boolean)PatchProxy.accessDispatch(new Object[] { object }, this, changeQuickRedirect, false, 5359, new Class[] { Object.class }, Boolean.TYPE);
    }
    if (object == this) {
      return true;
    }
    if (!(object instanceof OrienInfoStruct)) {
      return super.equals(object);
    }
    OrienInfoStruct other = (OrienInfoStruct)object;
    if (this.time != other.time) {
      return false;
    }
    if (this.result != other.result) {
      return false;
    }
    // The last field decides the result directly: the remarks must be equal by String.equals, or
    // both must be null.
    if (this.remarks != null) {
      return this.remarks.equals(other.remarks);
    }
    return other.remarks == null;
  }
  
  public final int hashCode()
  {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5360, new Class[0], Integer.TYPE)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5360, new Class[0], Integer.TYPE)).intValue();
    }
    // time is folded like Long.hashCode. For example, time 1, result 2 and null remarks give
    // (1*31+2)*31+0 = 1023.
    int timeHash = (int)(this.time ^ this.time >>> 32);
    int remarksHash;
    if (this.remarks != null) {
      remarksHash = this.remarks.hashCode();
    } else {
      remarksHash = 0;
    }
    return ((timeHash + 0) * 31 + this.result) * 31 + remarksHash;
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5361, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5361, new Class[0], Object.class);
    }
    // Shallow copy: the clone refers to the same remarks String.
    return super.clone();
  }
}
