/*
 * Records a "click_ai_assist_class_introduction" tracking event. Each non-null argument among
 * classId, os, studentId and type is put into params, and params is then sent with paramsCat and
 * paramsMet through TrackerManagerDelegator.teaTrackEvent. A hot patch registered in
 * changeQuickRedirect can take over the whole call first.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object AiAssistGuideEventHelper {
	/**
	 * Stays null unless a patch is installed; it is checked on every call with method id 30370.
	 */
	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null
	private val TAG = javaClass.simpleName
	fun logClickAiAssistClassIntroduction(classId: String? = null, os: String? = null, studentId: String? = null,
																				type: String? = null, params: JSONObject = JSONObject(), paramsCat: JSONObject = JSONObject(),
																				paramsMet: JSONObject = JSONObject()) {
		// hand the call over to an installed hot patch, if there is one
		if (PatchProxy.isSupport(arrayOf<Any?>(classId, os, studentId, type, params, paramsCat, paramsMet), this, changeQuickRedirect, false, 30370, arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, String::class.java, JSONObject::class.java, JSONObject::class.java, JSONObject::class.java), Void.TYPE)) {
			PatchProxy.accessDispatch(arrayOf<Any?>(classId, os, studentId, type, params, paramsCat, paramsMet), this, changeQuickRedirect, false, 30370, arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, String::class.java, JSONObject::class.java, JSONObject::class.java, JSONObject::class.java), Void.TYPE)
			// Once the patch has run, the local tracking code is skipped.
			return
		}
		// A null argument leaves its key out, so the same key may already be in a caller-supplied
		// params and is sent as given. Non-null values overwrite it.
		try {
			if (classId != null) {
				params.put("class_id", classId)
			}
			if (os != null) {
				params.put("os", os)
			}
			if (studentId != null) {
				params.put("student_id", studentId)
			}
			if (type != null) {
				params.put("type", type)
			}
		} catch (e: JSONException) {
			// A failure is only logged, and the tracking call still runs with whatever keys were
			// added before the error.
			Log.e("TAG", "error in $TAG logClickAiAssistClassIntroduction ${e.localizedMessage}")
		}
		TrackerManagerDelegator.teaTrackEvent("click_ai_assist_class_introduction", paramsCat, paramsMet, params)
	}
}
