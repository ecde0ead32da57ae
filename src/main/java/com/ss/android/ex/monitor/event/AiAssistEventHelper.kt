/*
 * Records a "click_teacher_accompany_training" tracking event. Each non-null string argument is
 * copied into params under a snake_case key, and the result is passed with paramsCat and paramsMet
 * to TrackerManagerDelegator.teaTrackEvent. Before any of this, a hot patch held in
 * changeQuickRedirect may take over the call.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object AiAssistEventHelper {
	/**
	 * Null unless a patch is installed; PatchProxy checks it on every call using the method id
	 * 30368 and the parameter types listed there.
	 */
	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null
	private val TAG = javaClass.simpleName
	fun logClickTeacherAccompanyTraining(classId: String? = null, os: String? = null, position: String? = null,
																				status: String? = null, studentId: String? = null, params: JSONObject = JSONObject(), paramsCat: JSONObject = JSONObject(),
																				paramsMet: JSONObject = JSONObject()) {
		// hand the call over to an installed hot patch, if there is one
		if (PatchProxy.isSupport(arrayOf<Any?>(classId, os, position, status, studentId, params, paramsCat, paramsMet), this, changeQuickRedirect, false, 30368, arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, JSONObject::class.java, JSONObject::class.java, JSONObject::class.java), Void.TYPE)) {
			PatchProxy.accessDispatch(arrayOf<Any?>(classId, os, position, status, studentId, params, paramsCat, paramsMet), this, changeQuickRedirect, false, 30368, arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, JSONObject::class.java, JSONObject::class.java, JSONObject::class.java), Void.TYPE)
			// Returning here means none of the tracking code below runs once the patch has handled
			// the call.
			return
		}
		// Keys are written into the caller's own params object, so a passed-in object is changed
		// in place; the default is a fresh empty object on each call. Passing a non-null argument
		// overwrites any existing key of the same name.
		try {
			if (classId != null) {
				params.put("class_id", classId)
			}
			if (os != null) {
				params.put("os", os)
			}
			if (position != null) {
				params.put("position", position)
			}
			if (status != null) {
				params.put("status", status)
			}
			if (studentId != null) {
				params.put("student_id", studentId)
			}
		} catch (e: JSONException) {
			// A JSONException stops filling at the failing key, but the event is still sent below
			// with the keys added so far.
			Log.e("TAG", "error in $TAG logClickTeacherAccompanyTraining ${e.localizedMessage}")
		}
		TrackerManagerDelegator.teaTrackEvent("click_teacher_accompany_training", paramsCat, paramsMet, params)
	}
}
