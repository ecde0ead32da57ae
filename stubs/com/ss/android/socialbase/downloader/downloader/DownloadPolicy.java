/* Stand-in for the socialbase downloader SDK's host policy for stored tasks of given mime types (not served); the app sets none. */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.util.List;

public interface DownloadPolicy {
    List<String> getMimeTypes();

    void processMatchedTasks(List<DownloadInfo> tasks);
}
