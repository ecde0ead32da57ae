/* Stand-in for the socialbase downloader SDK's error for a download whose sizes or content do not add up (not served). */
package com.ss.android.socialbase.downloader.exception;

public class DownloadStatusException extends DownloadException {
    public DownloadStatusException(int errorCode, String message) {
        super(errorCode, message);
    }
}
