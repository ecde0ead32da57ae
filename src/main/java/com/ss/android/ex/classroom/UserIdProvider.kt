/*
 * Returns the student id from the home page API's student info when present. Otherwise it returns
 * the positive account user id with "_8" appended, or else an empty string.
 */
package com.ss.android.ex.classroom

import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi

internal class UserIdProvider {
    companion object {
        fun getStudentId(): String {
            val studentInfo = FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()
            return if (studentInfo != null) {
                studentInfo.studentId.toString()
            } else if (ExAccountManager.getUserId() > 0) {
                ExAccountManager.getUserId().toString() + "_8"
            } else {
                ""
            }
        }
    }

}
