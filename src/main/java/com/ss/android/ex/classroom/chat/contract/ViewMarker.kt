/*
 * An empty marker interface that several view contracts extend as a shared supertype.
 */
package com.ss.android.ex.classroom.chat.contract

interface ViewMarker {

}
