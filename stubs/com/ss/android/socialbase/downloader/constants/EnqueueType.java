package com.ss.android.socialbase.downloader.constants;

/** Stand-in for the socialbase downloader SDK's queueing of a new task: at once, or behind the running ones. */
public enum EnqueueType {
    ENQUEUE_NONE, ENQUEUE_HEAD, ENQUEUE_TAIL
}
