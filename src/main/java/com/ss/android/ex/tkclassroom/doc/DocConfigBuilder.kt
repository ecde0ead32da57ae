/*
 * Builds the JSON document-server configuration from a TkWBModel: backup document host, document
 * host and web host, each with a protocol and port, plus a backup host list. All three branches
 * write the same keys from the same model fields. Only protocol and port differ: http and 80 in
 * the first two branches, https and 443 in the last. The result is null when fileServerUrl is null
 * or a JSONException is raised.
 */
package com.ss.android.ex.tkclassroom.doc

import android.text.TextUtils
import com.ss.android.ex.tkclassroom.whiteboard.TkWBModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DocConfigBuilder {

    @JvmStatic
    fun buildDocConfig(model: TkWBModel): JSONObject? {
        val configuration = JSONObject()

        try {
            // A null fileServerUrl returns null before any key is written.
            val fileServerUrl = model.fileServerUrl ?: return null
            // Branch order matters. A URL ending in "neiwang" takes http whatever RoomFlags holds,
            // so "x.neiwang" gives web_port 80.
            if (fileServerUrl.endsWith("neiwang")) {
                // The `!!` throws NullPointerException on a null backup address, and the catch
                // below, which handles only JSONException, does not stop it.
                val backupAddr = model.docServerAddrBackup!!
                // Requiring more than one character keeps the first and last characters distinct.
                // An empty or one-character address writes no backup_doc_host key at all.
                if (!TextUtils.isEmpty(backupAddr) && backupAddr.length > 1) {
                    // Drop the surrounding square brackets from the host
                    if (backupAddr.substring(0, 1) == "[" && backupAddr.substring(
                            backupAddr.length - 1,
                            backupAddr.length
                        ) == "]"
                    ) {
                        // For example, "[host]" becomes "host".
                        configuration.put("backup_doc_host", backupAddr.substring(1, backupAddr.length - 1))
                    } else {
                        // Addresses without both brackets are stored unchanged, so "[host" keeps
                        // its single bracket.
                        configuration.put("backup_doc_host", model.docServerAddrBackup)
                    }
                }
                configuration.put("backup_doc_protocol", "http")
                configuration.put("backup_doc_port", 80)

                configuration.put("doc_protocol", "http")
                configuration.put("doc_host", model.docServerAddr)
                configuration.put("doc_port", 80)

                configuration.put("web_protocol", "http")
                configuration.put("web_host", fileServerUrl)
                configuration.put("web_port", 80)

                // The backup list is wrapped as a JSON array under its own key, separate from the
                // single backup_doc_host value.
                configuration.put(
                    "backup_doc_host_list",
                    JSONArray(model.DocServerAddrBackupList)
                )
            } else if (RoomFlags.loading || RoomFlags.paused) {
                val backupAddr = model.docServerAddrBackup!!
                if (!TextUtils.isEmpty(backupAddr) && backupAddr.length > 1) {
                    // Drop the surrounding square brackets from the host
                    if (backupAddr.substring(0, 1) == "[" && backupAddr.substring(
                            backupAddr.length - 1,
                            backupAddr.length
                        ) == "]"
                    ) {
                        configuration.put("backup_doc_host", backupAddr.substring(1, backupAddr.length - 1))
                    } else {
                        configuration.put("backup_doc_host", model.docServerAddrBackup)
                    }
                }
                configuration.put("backup_doc_protocol", "http")
                configuration.put("backup_doc_port", 80)

                configuration.put("doc_protocol", "http")
                configuration.put("doc_host", model.docServerAddr)
                configuration.put("doc_port", 80)

                configuration.put("web_protocol", "http")
                configuration.put("web_host", fileServerUrl)
                configuration.put("web_port", 80)

                configuration.put(
                    "backup_doc_host_list",
                    JSONArray(model.DocServerAddrBackupList)
                )
            } else {
                val backupAddr = model.docServerAddrBackup!!
                if (!TextUtils.isEmpty(backupAddr) && backupAddr.length > 1) {
                    // Drop the surrounding square brackets from the host
                    if (backupAddr.substring(0, 1) == "[" && backupAddr.substring(
                            backupAddr.length - 1,
                            backupAddr.length
                        ) == "]"
                    ) {
                        configuration.put("backup_doc_host", backupAddr.substring(1, backupAddr.length - 1))
                    } else {
                        configuration.put("backup_doc_host", model.docServerAddrBackup)
                    }
                }
                configuration.put("backup_doc_protocol", "https")
                configuration.put("backup_doc_port", 443)

                configuration.put("doc_protocol", "https")
                configuration.put("doc_host", model.docServerAddr)
                configuration.put("doc_port", 443)

                configuration.put("web_protocol", "https")
                configuration.put("web_host", fileServerUrl)
                configuration.put("web_port", 443)

                configuration.put(
                    "backup_doc_host_list",
                    JSONArray(model.DocServerAddrBackupList)
                )
            }
            // All keys are in place at this point, and the object is handed back to the caller.
            return configuration
        } catch (e: JSONException) {
            // After the trace is printed, execution falls through to the null return. The caller
            // gets no partial configuration.
            e.printStackTrace()
        }

        return null
    }
}
