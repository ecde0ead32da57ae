package com.ss.android.ex.classroom.chat.contract

/**
 * Adds no members beyond RoomEventHandler.
 */
interface RecoursePresenterView : RoomEventHandler
