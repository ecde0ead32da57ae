/* Stand-in for the socialbase downloader SDK's events of loading the stored tasks (not served). */
package com.ss.android.socialbase.downloader.constants;

public enum DownloadEvent {
    SYNC_START, SYNC_SUCCESS
}
