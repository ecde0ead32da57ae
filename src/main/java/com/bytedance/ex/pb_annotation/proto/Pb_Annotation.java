/*
 * Three plain data holders sit in one final container, each made of public String fields tagged
 * with RpcFieldTag ids from 1 upward, with equals, hashCode and clone built from those fields.
 * Every overridden method first asks PatchProxy.isSupport whether the class's static
 * changeQuickRedirect handles the call, and when it does, returns PatchProxy.accessDispatch's
 * result for the same arguments instead of running the body below. equals and hashCode read the
 * same fields, so two instances that compare equal always hash alike. Apart from each class's
 * static changeQuickRedirect, instances share no state.
 */
package com.bytedance.ex.pb_annotation.proto;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Container only: it declares no fields or methods of its own, and all three nested classes are
 * static, so they are created without any Pb_Annotation instance.
 */
public final class Pb_Annotation {

  /**
   * Seven nullable String fields tagged 1 to 7; they are public and mutable, so callers set them
   * directly and no constructor checks them.
   */
  public static final class ByteApiMethod implements Serializable, Cloneable {
    /**
     * changeQuickRedirect is one static slot per class, read by every patch-guarded method below;
     * serialVersionUID is fixed at 0, so Java serialization does not reject a stream just because
     * fields were added or removed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;private static final long serialVersionUID = 0L;


    /**
     * The ids run 1 to 7 in field order with no gaps or repeats; keep them unique when adding a
     * field.
     */
    @RpcFieldTag(id = 1)

    public String get;

    @RpcFieldTag(id = 2)

    public String post;    @RpcFieldTag(id = 3)

    public String serializer;

    @RpcFieldTag(id = 4)

    public String param;

    @RpcFieldTag(id = 5)

    public String baseurl;

    @RpcFieldTag(id = 6)

    public String put;

    @RpcFieldTag(id = 7)

    public String delete;

    @Override
    public boolean equals(Object o) {
      // The same argument list goes to isSupport and to accessDispatch; the int literal is
      // different in every method of this file.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 6009, new Class[]{Object.class}, Boolean.TYPE)) {
        return((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 6009, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (o == this) {
        return true;
      }
      // For null or another type this defers to Object.equals, which compares identity, and since
      // the identity case already returned, the result here is false.
      if (!(o instanceof ByteApiMethod)) {
        return super.equals(o);
      }
      ByteApiMethod target = (ByteApiMethod) o;
      // Fields are compared pairwise, with null matching only null: get null on both sides passes,
      // but get null against "" fails. The && chain stops at the first mismatch.
      return
          (this.get != null
                  ? this.get.equals(target.get)
                  : target.get == null)
          && (this.post != null
                  ? this.post.equals(target.post)
                  : target.post == null)
          && (this.serializer != null
                  ? this.serializer.equals(target.serializer)
                  : target.serializer == null)
          && (this.param != null
                  ? this.param.equals(target.param)
                  : target.param == null)
          && (this.baseurl != null
                  ? this.baseurl.equals(target.baseurl)
                  : target.baseurl == null)
          && (this.put != null
                  ? this.put.equals(target.put)
                  : target.put == null)
          && (this.delete != null
                  ? this.delete.equals(target.delete)
                  : target.delete == null);
    }

    /**
     * Folds the seven fields in declaration order as result = 31 * result + fieldHash, with null
     * adding 0. Ints wrap on overflow, so large or negative results are normal, and an instance
     * with every field null hashes to 0.
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6010, new Class[0], Integer.TYPE)) {
        return((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6010, new Class[0], Integer.TYPE)).intValue();
      }
      int result = 0;
      result = (31 * result) + (this.get != null ? this.get.hashCode() : 0);
      result = (31 * result) + (this.post != null ? this.post.hashCode() : 0);
      result = (31 * result) + (this.serializer != null ? this.serializer.hashCode() : 0);
      result = (31 * result) + (this.param != null ? this.param.hashCode() : 0);
      result = (31 * result) + (this.baseurl != null ? this.baseurl.hashCode() : 0);
      result = (31 * result) + (this.put != null ? this.put.hashCode() : 0);
      result = (31 * result) + (this.delete != null ? this.delete.hashCode() : 0);
      return result;
    }

    /**
     * Object.clone makes a shallow field copy, which is allowed because the class implements
     * Cloneable; the copy shares the same String objects, and since String is immutable, neither
     * copy can change the other's values.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6011, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6011, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Four nullable String fields tagged 1 to 4, with the same patch-guarded equals, hashCode and
   * clone pattern as ByteApiMethod.
   */
  public static final class ByteApiResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;private static final long serialVersionUID = 0L;


    @RpcFieldTag(id = 1)

    public String header;

    @RpcFieldTag(id = 2)

    public String body;

    /**
     * Gson reads and writes this field under the JSON key http_code instead of httpCode; the
     * RpcFieldTag id is a separate annotation and is not affected by that name.
     */
    @RpcFieldTag(id = 3)

    @SerializedName("http_code")
    public String httpCode;

    @RpcFieldTag(id = 4)

    public String none;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 6015, new Class[]{Object.class}, Boolean.TYPE)) {
        return((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 6015, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof ByteApiResponse)) {
        return super.equals(o);
      }
      ByteApiResponse target = (ByteApiResponse) o;
      return
          (this.header != null
                  ? this.header.equals(target.header)
                  : target.header == null)
          && (this.body != null
                  ? this.body.equals(target.body)
                  : target.body == null)
          && (this.httpCode != null
                  ? this.httpCode.equals(target.httpCode)
                  : target.httpCode == null)
          && (this.none != null
                  ? this.none.equals(target.none)
                  : target.none == null);
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6016, new Class[0], Integer.TYPE)) {
        return((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6016, new Class[0], Integer.TYPE)).intValue();
      }
      // Worked example: with only httpCode = "a" set (hash 97), the fold gives 0 after header, 0
      // after body, 97 after httpCode and 97 * 31 = 3007 after none.
      int result = 0;
      result = (31 * result) + (this.header != null ? this.header.hashCode() : 0);
      result = (31 * result) + (this.body != null ? this.body.hashCode() : 0);
      result = (31 * result) + (this.httpCode != null ? this.httpCode.hashCode() : 0);
      result = (31 * result) + (this.none != null ? this.none.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6017, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6017, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Seven nullable String fields tagged 1 to 7, following the same equals, hashCode and clone
   * pattern as the other two classes.
   */
  public static final class ByteApiRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;private static final long serialVersionUID = 0L;


    /**
     * Gson maps this field to the JSON key raw_body.
     */
    @RpcFieldTag(id = 1)

    @SerializedName("raw_body")
    public String rawBody;

    @RpcFieldTag(id = 2)

    public String query;

    @RpcFieldTag(id = 3)

    public String header;

    @RpcFieldTag(id = 4)

    public String cookie;

    @RpcFieldTag(id = 5)

    public String body;

    @RpcFieldTag(id = 6)

    public String vd;

    @RpcFieldTag(id = 7)

    public String path;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 6012, new Class[]{Object.class}, Boolean.TYPE)) {
        return((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 6012, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof ByteApiRequest)) {
        return super.equals(o);
      }
      ByteApiRequest target = (ByteApiRequest) o;
      return
          (this.rawBody != null
                  ? this.rawBody.equals(target.rawBody)
                  : target.rawBody == null)
          && (this.query != null
                  ? this.query.equals(target.query)
                  : target.query == null)
          && (this.header != null
                  ? this.header.equals(target.header)
                  : target.header == null)
          && (this.cookie != null
                  ? this.cookie.equals(target.cookie)
                  : target.cookie == null)
          && (this.body != null
                  ? this.body.equals(target.body)
                  : target.body == null)
          && (this.vd != null
                  ? this.vd.equals(target.vd)
                  : target.vd == null)
          && (this.path != null
                  ? this.path.equals(target.path)
                  : target.path == null);
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6013, new Class[0], Integer.TYPE)) {
        return((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6013, new Class[0], Integer.TYPE)).intValue();
      }
      int result = 0;
      result = (31 * result) + (this.rawBody != null ? this.rawBody.hashCode() : 0);
      result = (31 * result) + (this.query != null ? this.query.hashCode() : 0);
      result = (31 * result) + (this.header != null ? this.header.hashCode() : 0);
      result = (31 * result) + (this.cookie != null ? this.cookie.hashCode() : 0);
      result = (31 * result) + (this.body != null ? this.body.hashCode() : 0);
      result = (31 * result) + (this.vd != null ? this.vd.hashCode() : 0);
      result = (31 * result) + (this.path != null ? this.path.hashCode() : 0);
      return result;
    }

    /**
     * Same shallow copy as ByteApiMethod.clone; when the patch check succeeds, the object returned
     * is whatever accessDispatch produces.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6014, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6014, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

}
