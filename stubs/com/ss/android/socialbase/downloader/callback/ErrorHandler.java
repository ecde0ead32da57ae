package com.ss.android.socialbase.downloader.callback;

/** Stand-in for the socialbase downloader SDK's optional task hook; the app sets none. */
public interface ErrorHandler {
}
