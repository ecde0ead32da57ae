package com.ss.android.socialbase.downloader.constants;

/** Stand-in for the socialbase downloader SDK's state of a task's async handling. */
public enum AsyncHandleStatus {
    ASYNC_HANDLE_NONE, ASYNC_HANDLE_WAITING, ASYNC_HANDLE_DOWNLOADING, ASYNC_HANDLE_RESTART, ASYNC_HANDLE_DOWNLOADED
}
