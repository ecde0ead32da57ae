/*
 * Three states of a join attempt: in progress, succeeded, failed.
 */
package com.ss.android.ex.classroom.rtc

enum class JoinStatus {
    JOINING,
    SUCCESS,
    FAILED;
}
