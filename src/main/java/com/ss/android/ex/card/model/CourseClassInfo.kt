/*
 * Immutable pairing of class details with a lesson hierarchy list that may be null.
 */
package com.ss.android.ex.card.model

import com.bytedance.ex.ClassDetail
import com.bytedance.ex.common.proto.LessonHierarchyStruct

data class CourseClassInfo(
    val classInfoStruct: ClassDetail,
    val hierarchyInfo: List<LessonHierarchyStruct>?
)
