/* Stand-in for the socialbase downloader SDK's control contract (not served): pause and resume by id, pause all, tasks by mime type. */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.util.List;

public interface DownloadControlHandler {
    void pause(int downloadId);

    void resume(int downloadId);

    void pauseAll();

    void processByKeys(List<String> keys);

    List<DownloadInfo> getDownloadInfoList(String key);
}
