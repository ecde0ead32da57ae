/* Stand-in for the TK room SDK (com.velmeren.room.entity): room kinds. */
package com.velmeren.room.entity;

public enum TK_ROOM_TYPE {
    TK_ROOM_ONE_TO_ONE,
    TK_ROOM_ONE_TO_MANY
}
