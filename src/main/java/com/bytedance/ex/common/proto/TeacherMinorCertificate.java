package com.bytedance.ex.common.proto;

import java.io.Serializable;

/**
 * One entry of TeacherCertificate.certificateList. The app reads no field of it; it only keeps the
 * list when the answer is parsed.
 */
public final class TeacherMinorCertificate implements Serializable, Cloneable {
    private static final long serialVersionUID = 0;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
