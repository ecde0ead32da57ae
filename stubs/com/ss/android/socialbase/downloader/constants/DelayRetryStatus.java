package com.ss.android.socialbase.downloader.constants;

/** Stand-in for the socialbase downloader SDK's state of a delayed retry (stored by ordinal). */
public enum DelayRetryStatus {
    DELAY_RETRY_NONE, DELAY_RETRY_WAITING, DELAY_RETRY_DOWNLOADING, DELAY_RETRY_DOWNLOADED
}
