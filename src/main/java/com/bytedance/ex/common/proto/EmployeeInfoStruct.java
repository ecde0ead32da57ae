/*
 * Describes one employee with nineteen instance fields of ints, strings, lists and maps, and gives
 * them value semantics. equals compares every field in declaration order and returns false at the
 * first mismatch. hashCode folds the same fields in the same order with factor 31, so two objects
 * that equals accepts hash alike. Each of equals, hashCode and clone first hands the call to
 * PatchProxy with changeQuickRedirect and runs its own body only when isSupport reports no
 * support. Gson reads and writes fields under their SerializedName keys.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class EmployeeInfoStruct implements Serializable, Cloneable {
    /**
     * Fixed at 0, so Java serialization does not compute an id from the class shape that would
     * shift when fields change.
     */
    private static final long serialVersionUID = 0L;
    @e(
            id = 1
    )
    public int role;
    @e(
            id = 2
    )
    @SerializedName("employee_no")
    public String employeeNo;
    @e(
            id = 3
    )
    @SerializedName("employee_key")
    public String employeeKey;
    @e(
            id = 4
    )
    @SerializedName("employee_name")
    public String employeeName;
    @e(
            id = 5
    )
    @SerializedName("employee_email")
    public String employeeEmail;
    @e(
            id = 6
    )
    @SerializedName("belong_group_id")
    public int belongGroupId;
    @e(
            id = 7
    )
    public int status;
    @e(
            Dl = e.a_2.REPEATED,
            id = 8
    )
    @SerializedName("data_permission_gids")
    public List<Integer> dataPermissionGids;
    @e(
            Dl = e.a_2.REPEATED,
            id = 9
    )
    @SerializedName("data_group_info")
    public List<DataPermissionGidStruct> dataGroupInfo;
    @e(
            id = 10
    )
    @SerializedName("employee_type")
    public int employeeType;
    @e(
            id = 11
    )
    public String phone;
    @e(
            id = 12
    )
    @SerializedName("day_max_num_map")
    public Map<String, Integer> dayMaxNumMap;
    @e(
            id = 13
    )
    @SerializedName("people_department_name")
    public String peopleDepartmentName;
    @e(
            id = 14
    )
    @SerializedName("people_sequence")
    public int peopleSequence;
    @e(
            id = 15
    )
    @SerializedName("people_status")
    public int peopleStatus;
    @e(
            id = 16
    )
    @SerializedName("last_month_accept")
    public int lastMonthAccept;
    @e(
            id = 17
    )
    @SerializedName("current_month_accept")
    public int currentMonthAccept;
    @e(
            Dl = e.a_2.REPEATED,
            id = 18
    )
    @SerializedName("clue_dispatch_queue_name")
    public List<String> clueDispatchQueueName;
    @e(
            id = 19
    )
    @SerializedName("day_dispatch_queue_max_num_map")
    public Map<String, Integer> dayDispatchQueueMaxNumMap;
    /**
     * Static and null by default; equals, hashCode and clone each pass it to PatchProxy before
     * doing their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5139, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5139, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EmployeeInfoStruct)) {
            // Object.equals tests identity, which the check above already ruled out, so null or a
            // different type yields false.
            return super.equals(other);
        } else {
            label446: {
                // Despite its name, thisInfo is the argument being compared, not this object.
                EmployeeInfoStruct thisInfo = (EmployeeInfoStruct)other;
                if (this.role != thisInfo.role) {
                    return false;
                } else {
                    // The same null-safe pattern repeats for every reference field: two nulls
                    // match, a null against a value fails, and otherwise the value's own equals
                    // decides.
                    if (this.employeeNo != null) {
                        if (!this.employeeNo.equals(thisInfo.employeeNo)) {
                            return false;
                        }
                    } else if (thisInfo.employeeNo != null) {
                        return false;
                    }

                    if (this.employeeKey != null) {
                        if (!this.employeeKey.equals(thisInfo.employeeKey)) {
                            return false;
                        }
                    } else if (thisInfo.employeeKey != null) {
                        return false;
                    }

                    if (this.employeeName != null) {
                        if (!this.employeeName.equals(thisInfo.employeeName)) {
                            return false;
                        }
                    } else if (thisInfo.employeeName != null) {
                        return false;
                    }

                    if (this.employeeEmail != null) {
                        if (!this.employeeEmail.equals(thisInfo.employeeEmail)) {
                            return false;
                        }
                    } else if (thisInfo.employeeEmail != null) {
                        return false;
                    }

                    // Primitive int fields are compared directly with !=, so there is no null case
                    // to handle.
                    if (this.belongGroupId != thisInfo.belongGroupId) {
                        return false;
                    } else if (this.status != thisInfo.status) {
                        return false;
                    } else {
                        if (this.dataPermissionGids != null) {
                            if (!this.dataPermissionGids.equals(thisInfo.dataPermissionGids)) {
                                return false;
                            }
                        } else if (thisInfo.dataPermissionGids != null) {
                            return false;
                        }

                        if (this.dataGroupInfo != null) {
                            if (!this.dataGroupInfo.equals(thisInfo.dataGroupInfo)) {
                                return false;
                            }
                        } else if (thisInfo.dataGroupInfo != null) {
                            return false;
                        }

                        if (this.employeeType != thisInfo.employeeType) {
                            return false;
                        } else {
                            if (this.phone != null) {
                                if (!this.phone.equals(thisInfo.phone)) {
                                    return false;
                                }
                            } else if (thisInfo.phone != null) {
                                return false;
                            }

                            if (this.dayMaxNumMap != null) {
                                if (!this.dayMaxNumMap.equals(thisInfo.dayMaxNumMap)) {
                                    return false;
                                }
                            } else if (thisInfo.dayMaxNumMap != null) {
                                return false;
                            }

                            if (this.peopleDepartmentName != null) {
                                if (!this.peopleDepartmentName.equals(thisInfo.peopleDepartmentName)) {
                                    return false;
                                }
                            } else if (thisInfo.peopleDepartmentName != null) {
                                return false;
                            }

                            if (this.peopleSequence != thisInfo.peopleSequence) {
                                return false;
                            } else if (this.peopleStatus != thisInfo.peopleStatus) {
                                return false;
                            } else if (this.lastMonthAccept != thisInfo.lastMonthAccept) {
                                return false;
                            } else if (this.currentMonthAccept != thisInfo.currentMonthAccept) {
                                return false;
                            } else {
                                if (this.clueDispatchQueueName != null) {
                                    if (!this.clueDispatchQueueName.equals(thisInfo.clueDispatchQueueName)) {
                                        return false;
                                    }
                                } else if (thisInfo.clueDispatchQueueName != null) {
                                    return false;
                                }

                                if (this.dayDispatchQueueMaxNumMap != null) {
                                    if (!this.dayDispatchQueueMaxNumMap.equals(thisInfo.dayDispatchQueueMaxNumMap)) {
                                        return false;
                                    }
                                } else if (thisInfo.dayDispatchQueueMaxNumMap != null) {
                                    return false;
                                }

                                // Reached only when all nineteen fields have matched; it leaves
                                // the labelled block so that true is returned.
                                break label446;
                            }
                        }
                    }
                }
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5140, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5140, new Class[0], Integer.TYPE);
        } else {
            // Starts from role and multiplies by 31 before adding each later field, in the order
            // equals checks them, and a null reference adds 0. With role = 2 and everything else 0
            // or null, the result is 2 * 31^18, wrapped in int arithmetic.
            int result = 0 + this.role;
            result = result * 31 + (this.employeeNo != null ? this.employeeNo.hashCode() : 0);
            result = result * 31 + (this.employeeKey != null ? this.employeeKey.hashCode() : 0);
            result = result * 31 + (this.employeeName != null ? this.employeeName.hashCode() : 0);
            result = result * 31 + (this.employeeEmail != null ? this.employeeEmail.hashCode() : 0);
            result = result * 31 + this.belongGroupId;
            result = result * 31 + this.status;
            // List and map hashes depend on their contents. Changing a list or map after the
            // object is stored in a HashSet or used as a HashMap key changes its hash, and lookups
            // can then miss it.
            result = result * 31 + (this.dataPermissionGids != null ? this.dataPermissionGids.hashCode() : 0);
            result = result * 31 + (this.dataGroupInfo != null ? this.dataGroupInfo.hashCode() : 0);
            result = result * 31 + this.employeeType;
            result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
            result = result * 31 + (this.dayMaxNumMap != null ? this.dayMaxNumMap.hashCode() : 0);
            result = result * 31 + (this.peopleDepartmentName != null ? this.peopleDepartmentName.hashCode() : 0);
            result = result * 31 + this.peopleSequence;
            result = result * 31 + this.peopleStatus;
            result = result * 31 + this.lastMonthAccept;
            result = result * 31 + this.currentMonthAccept;
            result = result * 31 + (this.clueDispatchQueueName != null ? this.clueDispatchQueueName.hashCode() : 0);
            result = result * 31 + (this.dayDispatchQueueMaxNumMap != null ? this.dayDispatchQueueMaxNumMap.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies references, so the clone shares its lists and maps with the
        // original, and an element added through one shows up in the other.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5141, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5141, new Class[0], Object.class) : super.clone();
    }
}
