/* Stand-in for the socialbase downloader SDK's segment lookup result type (not served), named by the DownloadStore contract. */
package com.ss.android.socialbase.downloader.exception;

public class ErrorResult {
}
