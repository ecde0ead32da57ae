package com.dallaren.android.log

/**
 * The app log's settings from the server settings ("alogModel"): the log directory's and each
 * file's size limit in bytes, and how many hours of logs a custom exception may upload. The
 * defaults hold until the server sends its own.
 */
class ALogModel {
    var maxDirSize: Int = 20 * 1024 * 1024
    var perSize: Int = 2 * 1024 * 1024
    var uploadCustomExceptionLimitHour: Int = 2
}
