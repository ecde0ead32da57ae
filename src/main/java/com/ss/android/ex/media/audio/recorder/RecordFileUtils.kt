/*
 * Builds the record file under the app media directory, creating missing parent folders and an
 * empty file, and supplies the file name for it.
 */
@file:JvmName("RecordFileUtils")

package com.ss.android.ex.media.audio.recorder

import com.ss.android.ex.admin.AppDirs

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @param fileName 录音文件名
 */
fun createRecordFile(fileName: String): File {
    val audioFile = File(AppDirs.mediaDir, fileName)
    //不存在父文件夹就创建
    if (!audioFile.parentFile.exists()) {
        audioFile.parentFile.mkdirs()
    }
    // An existing file with the same name is left as is and reused.
    if (!audioFile.exists()) {
        audioFile.createNewFile()
    }
    return audioFile
}

//生成录音文件名，时间戳格式化结果未使用，文件名固定为 a.mp3
fun createFileName(outputFormat: Int): String {
    val curDate = Date()
    val formatter = SimpleDateFormat("yyyyMMddhhmmss")
    formatter.format(curDate)
    return "a.mp3"
}
