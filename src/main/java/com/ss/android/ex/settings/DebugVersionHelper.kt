/*
 * Reveals build and device details behind a tap sequence on a version label. Five taps, each less
 * than a second after the previous one, first replace the label text with buildVersionInfo's
 * output. Every later run of five taps opens a plugin list screen. A long press copies the label
 * text to the clipboard. The tap count, last tap time and shown flag are kept in fields across
 * clicks.
 */
package com.ss.android.ex.settings

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import com.bytedance.common.utility.clipboard.ClipboardCompat
import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.DebugUtils
import com.ss.android.ex.ui.toast.ToastUtils

/**
 * 版本信息打版
 */
class DebugVersionHelper(val versionText: TextView, val activity: Activity) {

    /**
     * Counts taps in the current run. It resets to 0 after each fifth tap and to 1 when a gap of a
     * second or more breaks the run.
     */
    var clickCount = 0
    var lastClickTime: Long = 0
    var infoShown = false
    val clickIntervalMillis = 1000L

    fun bindClickListeners() {
        versionText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // 超过间隔后重新计数；首次点击直接累加
                if (currentTimeMillis - lastClickTime >= clickIntervalMillis && lastClickTime != 0L) {
                    // lastClickTime is 0 only before the first tap, so that tap is counted by the
                    // increment instead. Taps 1.5 s apart keep the count at 1.
                    clickCount = 1
                } else {
                    clickCount++
                }
                if (clickCount >= 5) {
                    if (!infoShown) {
                        // 显示版本信息
                        val versionInfo = buildVersionInfo()
                        versionText.text = versionInfo
                        infoShown = true
                    } else {
                        // 打开 PluginListActivity
                        openPluginList()
                    }
                    clickCount = 0
                }
                lastClickTime = currentTimeMillis
            }
        })
        versionText.setOnLongClickListener {
            if (versionText.text.toString().isNotBlank()) {
                ClipboardCompat.copyLabeledText(versionText.context, "版本信息", versionText.text)
                ToastUtils.showShortText(versionText.context, "版本信息已复制到剪贴板")
            }
            // Returning true consumes the long press, so the click listener does not count it as a
            // tap.
            true
        }
    }

    fun openPluginList() {
        try {
            // The screen class is looked up by name at runtime. If the build lacks it, the lookup
            // throws and nothing opens.
            val intent = Intent(activity, Class.forName("com.ss.android.ugc.aweme.df.base.debug.PluginListActivity"))
            activity.startActivity(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    fun buildVersionInfo(): CharSequence {
        val sb = StringBuffer()
        // If a debug lookup throws, the remaining lines are still built. A Build ID line appended
        // before a failing branch lookup stays in the output.
        try {
            sb.append("Build ID: ${DebugUtils.getCIJobName()} ${DebugUtils.getCIBuildNum()}").appendLine()
            sb.append("Branch: ${DebugUtils.getBranch()}").appendLine()
        } catch (e: Exception) {
            // ignore
        }
        sb.append("Channel: ${AppConstants.CHANNEL}").appendLine()
        sb.append("Manifest Version: ${AppConstants.VERSION_NAME}").appendLine()
        sb.append("Update Version:   ${AppConstants.UPDATE_VERSION_CODE}").appendLine()

        sb.append("------------------------------------").appendLine()
        sb.append("User ID: ${ExAccountManager.getUserId()}").appendLine()
        sb.append("Device ID: ${DeviceRegisterManager.getDeviceId()}").appendLine()
        sb.append("Device_Model: ${Build.MODEL}").appendLine()
        // On API 21 and later every supported ABI is listed, each followed by a space, as in
        // "arm64-v8a armeabi-v7a ". Older devices report only CPU_ABI.
        val abi: String = if (Build.VERSION.SDK_INT >= 21) {
            var temp = ""
            for (x in Build.SUPPORTED_ABIS.indices) {
                temp += (Build.SUPPORTED_ABIS[x] + " ")
            }
            temp
        } else {
            Build.CPU_ABI
        }
        sb.append("ABI: $abi").appendLine()
        return sb.toString()
    }
}
