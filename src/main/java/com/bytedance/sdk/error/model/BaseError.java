/*
 * Shared fields for the error models here, plus checks that sort errorCode into client, URL and
 * security cases. Subclasses pass a type number to the constructor.
 */
package com.bytedance.sdk.error.model;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

public abstract class BaseError {
	public long endTime;
	public String errorMessage;
	public int errorCode;
	public String logId;
	public String method;
	public JSONObject responseJson;
	public String requestId;
	public long startTime;
	public String url;
	public String platform;
	public int type;

	public BaseError()
	{
	}

	public BaseError(int type) {
		this.type = type;
	}

	public boolean isClientError() {
		// Both bounds are exclusive, so 1101 counts as a client error but 1100 and 1199 do not.
		return this.errorCode > 1100 && this.errorCode < 1199;
	}

	public boolean isUrlError() {
		boolean urlError = false;
		// Robust hot-patch hook: dispatch to a patched implementation when one is installed
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14901, new Class[0], Boolean.TYPE)) {
			return ((Boolean) PatchProxy.accessDispatch(new Object[0], this,
					changeQuickRedirect, false, 14901, new Class[0],
					boolean.class)).booleanValue();
		}
		int code = this.errorCode;
		// A code from 1101 to 1103 counts only when url is non-empty. For example, 1102 with a
		// null or empty url returns false.
		if ((code == 1101 || code == 1102 || code == 1103) && !TextUtils.isEmpty(this.url)) {
			urlError = true;
		}
		return urlError;
	}

	public boolean isSecurityError() {
		int i = this.errorCode;
		// Both of these codes also fall inside the client range, so every security error is a
		// client error as well.
		if (i == 1104 || i == 1105) {
			return true;
		}
		return false;
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
