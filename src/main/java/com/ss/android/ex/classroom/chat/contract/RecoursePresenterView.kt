/*
 * Declares a RoomEventHandler subtype that adds no members.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler

interface RecoursePresenterView : RoomEventHandler
