/*
 * Requests the permissions a subclass names each time the activity resumes, and turns the outcome
 * into calls to the subclass hooks handleGrantedPermissions and handleDeniedPermissions. Requests
 * go to RuntimePermissionUtil with weak references to this activity as both host and
 * PermissionCallback. The system result and the EasyPermissions granted and denied callbacks are
 * all handed back to that util. The handle* overrides are the callback side, and their
 * hasPermanent flag decides which hook runs. requestedPermissions carries the latest request set
 * into onPermissionsGranted, and grantedPermissions records what handleGranted accepted, for
 * isPermissionGranted.
 */
package com.ss.android.ex.ui

import android.app.Activity
import android.os.Build
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R
import pub.devrel.easypermissions.EasyPermissions
import java.lang.ref.WeakReference

abstract class PermissionActivity : BaseActivity(),
    RuntimePermissionUtil.PermissionCallback,
    EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Grows only in handleGranted when hasPermanent is true and is never cleared, so an entry
     * stays for the life of this instance and may repeat.
     */
    private var grantedPermissions = mutableListOf<String>()
    /**
     * The set from the latest onResume or dispatchPermissionRequest; onPermissionsGranted hands it
     * to the util together with the granted subset.
     */
    private var requestedPermissions = mutableListOf<String>()

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34451, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34451, arrayOf(), Void.TYPE);
            return;
        }
        super.onResume()
        // Cleared first, so if getPermissions now returns null, no entries from an earlier resume
        // are left behind.
        requestedPermissions.clear()
        getPermissions()?.let {
            requestedPermissions.addAll(it.map { v -> v })
        }
        // Runs on every resume, not only the first; a null getPermissions skips the request. The
        // rationale falls back to the classroom_permition_cemera_ask resource when
        // getRationaleMessageRes returns null.
        getPermissions()?.let {
            RuntimePermissionUtil.requestPermissions(
                WeakReference(this),
                it,
                getRationaleMessageRes() ?: R.string.classroom_permition_cemera_ask,
                WeakReference(this)
            )
        }
    }

    /**
     * Request path for callers that pass their own host, rationale and callback references; it
     * replaces requestedPermissions so the next granted result is paired with this set.
     */
    fun dispatchPermissionRequest(
        activityWeakReference: WeakReference<Activity>,
        permissions: Array<String>, rationaleMessageRes: Int,
        dispatcherRef: WeakReference<RuntimePermissionUtil.PermissionCallback>
    ) {
        if (PatchProxy.isSupport(arrayOf(activityWeakReference, permissions, rationaleMessageRes, dispatcherRef), this, changeQuickRedirect, false, 34452, arrayOf(WeakReference::class.java, Array<String>::class.java, Integer.TYPE, WeakReference::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(activityWeakReference, permissions, rationaleMessageRes, dispatcherRef), this, changeQuickRedirect, false, 34452, arrayOf(WeakReference::class.java, Array<String>::class.java, Integer.TYPE, WeakReference::class.java), Void.TYPE);
            return;
        }
        requestedPermissions.clear()
        requestedPermissions.addAll(permissions.map { it })
        RuntimePermissionUtil.requestPermissions(
            activityWeakReference,
            permissions, rationaleMessageRes, dispatcherRef
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (PatchProxy.isSupport(arrayOf(requestCode, perms), this, changeQuickRedirect, false, 34453, arrayOf(Integer.TYPE, MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(requestCode, perms), this, changeQuickRedirect, false, 34453, arrayOf(Integer.TYPE, MutableList::class.java), Void.TYPE);
            return;
        }
        // perms is what was granted this round; the util also receives the full requested list and
        // this activity to report back to.
        RuntimePermissionUtil.onPermissionsGranted(perms, requestedPermissions, WeakReference(this))
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (PatchProxy.isSupport(arrayOf(requestCode, perms), this, changeQuickRedirect, false, 34454, arrayOf(Integer.TYPE, MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(requestCode, perms), this, changeQuickRedirect, false, 34454, arrayOf(Integer.TYPE, MutableList::class.java), Void.TYPE);
            return;
        }
        // The reference list here is getPermissions(), or an empty list when it returns null, and
        // this activity fills both weak-reference parameters.
        RuntimePermissionUtil.onPermissionsDenied(
            perms,
            getPermissions().orEmpty().toMutableList(),
            WeakReference(this),
            WeakReference(this)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (PatchProxy.isSupport(arrayOf(requestCode, permissions, grantResults), this, changeQuickRedirect, false, 34455, arrayOf(Integer.TYPE, Array<String>::class.java, IntArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(requestCode, permissions, grantResults), this, changeQuickRedirect, false, 34455, arrayOf(Integer.TYPE, Array<String>::class.java, IntArray::class.java), Void.TYPE);
            return;
        }
        // Hands the system result to RuntimePermissionUtil with this activity as the receiver.
        RuntimePermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun handleGranted(permissions: List<String>, hasPermanent: Boolean): Boolean {
        if (PatchProxy.isSupport(arrayOf(permissions, if (hasPermanent) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 34456, arrayOf(MutableList::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(permissions, if (hasPermanent) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 34456, arrayOf(MutableList::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE) as Boolean;
        }
        // The hook and the grantedPermissions record run only when hasPermanent is true; both
        // branches return true, e.g. ([CAMERA], false) returns true with no hook call and nothing
        // recorded.
        if (!hasPermanent) return true
        handleGrantedPermissions(permissions)
        grantedPermissions.addAll(permissions)
        return true
    }

    /**
     * Subclass hook, called from handleGranted only when hasPermanent is true, before the
     * permissions are added to grantedPermissions.
     */
    abstract fun handleGrantedPermissions(permissions: List<String>)

    override fun handleRejectNotice(permissions: List<String>): Boolean {
        if (PatchProxy.isSupport(arrayOf(permissions), this, changeQuickRedirect, false, 34457, arrayOf(MutableList::class.java), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(permissions), this, changeQuickRedirect, false, 34457, arrayOf(MutableList::class.java), java.lang.Boolean.TYPE) as Boolean;
        }
        // Returns true and takes no action of its own.
        return true
    }

    override fun handleDenied(permissions: List<String>, hasPermanent: Boolean): Boolean {
        if (PatchProxy.isSupport(arrayOf(permissions, if (hasPermanent) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 34458, arrayOf(MutableList::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(permissions, if (hasPermanent) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 34458, arrayOf(MutableList::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE) as Boolean;
        }
        // Opposite of handleGranted: the hook runs only when hasPermanent is false, e.g.
        // ([CAMERA], true) returns true without calling handleDeniedPermissions.
        if (hasPermanent) return true
        handleDeniedPermissions(permissions)
        return true
    }

    /**
     * Subclass hook, called from handleDenied when hasPermanent is false and from
     * handleRationaleDenied every time.
     */
    abstract fun handleDeniedPermissions(permissions: List<String>)

    override fun handleRationaleDenied(permissions: List<String>): Boolean {
        if (PatchProxy.isSupport(arrayOf(permissions), this, changeQuickRedirect, false, 34459, arrayOf(MutableList::class.java), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(permissions), this, changeQuickRedirect, false, 34459, arrayOf(MutableList::class.java), java.lang.Boolean.TYPE) as Boolean;
        }
        // A rejected rationale counts as a denial here, with no hasPermanent check.
        handleDeniedPermissions(permissions)
        return true
    }

    /**
     * Overrides the Activity method to answer false for every permission, so callers asking this
     * activity directly never get a rationale request; canShowRationale gives the platform answer
     * instead.
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        if (PatchProxy.isSupport(arrayOf(permission), this, changeQuickRedirect, false, 34460, arrayOf(String::class.java), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(permission), this, changeQuickRedirect, false, 34460, arrayOf(String::class.java), java.lang.Boolean.TYPE) as Boolean;
        }
        return false
    }

    /**
     * A null from getPermissions means onResume requests nothing and the denied path gets an empty
     * list; a null from getRationaleMessageRes means a default resource is used.
     */
    abstract fun getPermissions(): Array<String>?
    abstract fun getRationaleMessageRes(): Int?

    fun canShowRationale(permission: String): Boolean {
        if (PatchProxy.isSupport(arrayOf(permission), this, changeQuickRedirect, false, 34461, arrayOf(String::class.java), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(permission), this, changeQuickRedirect, false, 34461, arrayOf(String::class.java), java.lang.Boolean.TYPE) as Boolean;
        }
        // The platform check exists only from API 23 (M), where runtime permissions begin, so
        // older versions answer false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        return super.shouldShowRequestPermissionRationale(permission)
    }

    fun requestPermissionsWithRationale(permissions: Array<String>, defaultMessageRes: Int) {
        if (PatchProxy.isSupport(arrayOf(permissions, defaultMessageRes), this, changeQuickRedirect, false, 34462, arrayOf(Array<String>::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(permissions, defaultMessageRes), this, changeQuickRedirect, false, 34462, arrayOf(Array<String>::class.java, Integer.TYPE), Void.TYPE);
            return;
        }
        // The subclass rationale wins over defaultMessageRes. requestedPermissions is not updated,
        // so it keeps the set from the last onResume or dispatchPermissionRequest.
        RuntimePermissionUtil.requestPermissions(
            WeakReference(this),
            permissions,
            getRationaleMessageRes() ?: defaultMessageRes,
            WeakReference(this)
        )
    }

    fun isPermissionGranted(permission: String): Boolean {
        if (PatchProxy.isSupport(arrayOf(permission), this, changeQuickRedirect, false, 34463, arrayOf(String::class.java), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(permission), this, changeQuickRedirect, false, 34463, arrayOf(String::class.java), java.lang.Boolean.TYPE) as Boolean;
        }
        // Answers from grantedPermissions alone, not from the system, so only what handleGranted
        // recorded in this instance counts.
        return grantedPermissions.contains(permission)
    }

    /**
     * Both EasyPermissions rationale callbacks take no action in this class.
     */
    override fun onRationaleAccepted(requestCode: Int) {}

    override fun onRationaleDenied(requestCode: Int) {}

    /**
     * Patch slot that PatchProxy reads at the start of each method; when it holds a replacement,
     * the call goes there and the body below is skipped.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
