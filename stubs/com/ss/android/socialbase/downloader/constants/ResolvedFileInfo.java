package com.ss.android.socialbase.downloader.constants;

/** Stand-in for the socialbase downloader SDK's check of a downloaded file against its md5. */
public enum ResolvedFileInfo {
    VALID, INVALID_FILE_NO_EXIST, INVALID_FILE_MD5_EMPTY, INVALID_MD5_NOT_EQUALS
}
