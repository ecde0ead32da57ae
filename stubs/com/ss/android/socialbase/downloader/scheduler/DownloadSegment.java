/* Stand-in for the socialbase downloader SDK's download segment type (not served), named by the DownloadStore contract. */
package com.ss.android.socialbase.downloader.scheduler;

public class DownloadSegment {
}
