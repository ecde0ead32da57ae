/*
 * File upload body whose reported name is fileName, or the base FileBody name when fileName is
 * empty.
 */
package com.ss.android.ex.classroom.net

import android.text.TextUtils
import com.bytedance.http.body.FileBody
import java.io.File

class NamedFile(val file: File, var fileName: String) : FileBody(null, file) {
    override fun fileName(): String {
        return if (TextUtils.isEmpty(fileName)) super.fileName() else fileName
    }
}
