/* Stand-in for the socialbase downloader SDK's database load callback (not served): told once the stored tasks are in memory. */
package com.ss.android.socialbase.downloader.db;

public interface SyncCallback {
    void onSyncFinished();
}
