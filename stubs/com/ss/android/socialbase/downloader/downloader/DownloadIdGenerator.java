/* Stand-in for the socialbase downloader SDK's task id source: one id for a pair of keys (url and save path). */
package com.ss.android.socialbase.downloader.downloader;

public interface DownloadIdGenerator {
    int generateId(String first, String second);
}
