package com.ss.android.socialbase.downloader.constants;

/** Stand-in for the socialbase downloader SDK's state of a retry after invalid bytes. */
public enum ByteInvalidRetryStatus {
    BYTE_INVALID_RETRY_STATUS_NONE, BYTE_INVALID_RETRY_STATUS_RESTART, BYTE_INVALID_RETRY_STATUS_DOWNLOADING,
    BYTE_INVALID_RETRY_STATUS_DOWNLOADED
}
