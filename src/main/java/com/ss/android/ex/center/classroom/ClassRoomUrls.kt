/*
 * Gives the lessons base URL, choosing the staging or production host on each read by the
 * test-environment flag.
 */
package com.ss.android.ex.center.classroom

import com.ss.android.ex.network.config.ApiEnvironment

object ClassRoomUrls {
    val baseUrl: String
        get() {
            val scheme = "https://"
            val host =  if (ApiEnvironment.isTestEnv()) "staging-lessons.school.example" else "lessons.school.example"
            return "$scheme$host"
        }
}
