/*
 * Holds three data classes for a call that returns evaluation ways. The request sends one
 * module_list string. The response carries an error number, error tips, a timestamp and a nested
 * data object. That data object wraps a list of AudioEvaluationWayInfo entries from the common
 * proto package. Gson maps fields to JSON keys through @SerializedName. Equality and hashing are
 * by value, cloning is shallow, and each method first offers the call to PatchProxy through the
 * class's static changeQuickRedirect.
 */
package com.bytedance.ex.student_audio_v1_audio_evaluation_way.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentAudioV1AudioEvaluationWay {
  public static final class StudentAudioV1AudioEvaluationWayRequest implements Serializable,
                                                                              Cloneable {

    /**
     * Shared static hook; while null, the PatchProxy guards in this class fall through to the
     * plain bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * The only request field, a single String sent under module_list; null and empty string are
     * unequal and hash differently (0 versus the empty string's hash 0 only by coincidence of
     * String.hashCode).
     */
    @e(
            id = 1
    )
    @SerializedName("module_list")
    public String moduleList;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7300, new Class[]{Object.class}, boolean.class)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7300, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentAudioV1AudioEvaluationWayRequest)) {
        return super.equals(obj);
      }
      StudentAudioV1AudioEvaluationWayRequest other = (StudentAudioV1AudioEvaluationWayRequest) obj;
      if (moduleList != null ? !moduleList.equals(other.moduleList)
          : other.moduleList != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7301, new Class[0], int.class)){
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7301, new Class[0], int.class);
      }
      // With one field the hash is just that field's hash, or 0 when it is null.
      return ((0 + (moduleList != null ? moduleList.hashCode() : 0)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7302, new Class[0], Object.class)){
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7302, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class StudentAudioV1AudioEvaluationWayResponse implements Serializable,
                                                                               Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
            id = 1
    )
    @SerializedName("err_no")
    public int errNo;

    @e(
            id = 2
    )
    @SerializedName("err_tips")
    public String errTips;

    @e(
            id = 3
    )
    public long ts;

    /**
     * Nested data holding the list; equals delegates to its equals, so responses match only when
     * their lists match.
     */
    @e(
            id = 4
    )
    public StudentAudioV1AudioEvaluationWayData data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7303, new Class[]{Object.class}, boolean.class)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7303, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentAudioV1AudioEvaluationWayResponse)) {
        return super.equals(obj);
      }
      StudentAudioV1AudioEvaluationWayResponse other = (StudentAudioV1AudioEvaluationWayResponse) obj;
      if (errNo != other.errNo) {
        return false;
      }
      if (errTips != null ? !errTips.equals(other.errTips)
          : other.errTips != null) {
        return false;
      }
      if (ts != other.ts) {
        return false;
      }
      if (data != null ? !data.equals(other.data)
          : other.data != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7304, new Class[0], int.class)){
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7304, new Class[0], int.class);
      }
      // Same fold as the other responses: error number, tips, then ts folded to an int through ts
      // ^ (ts >>> 32), then the data hash.
      return ((((((errNo + 0)*31 + (errTips != null ? errTips.hashCode() : 0))*31 + (int)(ts ^ ts >>> 32))*31 + (data != null ? data.hashCode() : 0))));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7305, new Class[0], Object.class)){
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7305, new Class[0], Object.class);
      }
      // Shallow copy; the clone shares the same data object and therefore the same list.
      return super.clone();
    }
  }

  public static final class StudentAudioV1AudioEvaluationWayData implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Written to JSON under evaluation_way_list.
     */
    @e(
            id = 1
    , Dl = e.a_2.REPEATED)
    @SerializedName("evaluation_way_list")
    public List<Pb_StudentStudentCommon.AudioEvaluationWayInfo> evaluationWayList;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7297, new Class[]{Object.class}, boolean.class)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7297, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentAudioV1AudioEvaluationWayData)) {
        return super.equals(obj);
      }
      StudentAudioV1AudioEvaluationWayData other = (StudentAudioV1AudioEvaluationWayData) obj;
      // List.equals compares size and then each pair of elements in order using the elements'
      // equals, so the same entries in a different order do not match; a null list never equals an
      // empty one.
      if (evaluationWayList != null ? !evaluationWayList.equals(other.evaluationWayList)
          : other.evaluationWayList != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7298, new Class[0], int.class)){
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7298, new Class[0], int.class);
      }
      // List.hashCode starts from 1, so an empty list hashes to 1 while a null list hashes to 0,
      // keeping those two cases apart.
      return ((0 + (evaluationWayList != null ? evaluationWayList.hashCode() : 0)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7299, new Class[0], Object.class)){
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7299, new Class[0], Object.class);
      }
      // The clone holds the very same List instance, so adding or removing entries through either
      // object is seen by both.
      return super.clone();
    }
  }
}
