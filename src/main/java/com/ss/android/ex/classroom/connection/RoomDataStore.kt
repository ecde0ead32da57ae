/*
 * Holds the room data the manager fetches and the presenter reads: three lateinit responses, each
 * with a has check, plus nullable pre-class media.
 */
package com.ss.android.ex.classroom.connection

import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_class_template.proto.Pb_RoomV1ClassTemplate
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles

class RoomDataStore {
    lateinit var checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData

    lateinit var roomFilesResponse: Pb_RoomV1RoomFiles.RoomFilesV1Response

    lateinit var classTemplateData: Pb_RoomV1ClassTemplate.ClassTemplateData

    /**
     * Reading an unset lateinit field throws, so callers check these first.
     */
    fun  hasCheckRoomData(): Boolean = ::checkRoomData.isInitialized

    fun hasRoomFilesResponse(): Boolean = ::roomFilesResponse.isInitialized

    fun hasClassTemplateData(): Boolean = ::classTemplateData.isInitialized

    /** Null until the class's pre-class media has been fetched. */
    var classMediaStruct: Pb_ClassMediaBrow.ClassMediaStruct? = null
}
