/*
 * Shows a PreparePdfFragment inside rootView. The fragment gets classId and courseType from the
 * launching intent, wrapped in PreparePdfArgs under MvRx.KEY_ARG. On first creation the activity
 * builds and adds the fragment with the tag "pdfFragment". After recreation it finds the fragment
 * again by that tag, so pdfFragment is set on both paths. requestStoragePermission asks for
 * storage read and write access through the base class. A grant calls pdfFragment.reload(), and a
 * denial is ignored.
 */
package com.ss.android.ex.assessment

import android.Manifest
import android.os.Bundle
import android.content.Context
import com.airbnb.mvrx.MvRx
import com.bytedance.router.h
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.exo.kid.R
import java.lang.ref.WeakReference

class PreparePDFActivity : PermissionActivity() {
    companion object Launcher {
        fun open(context: Context, classId: Long, courseType: Int) {
            // The extra keys "classId" and "courseType" must match the keys that classIdLazy and
            // courseTypeLazy read.
            h.q(context, "//pdf_preview")
                .o("classId", classId)
                .M("courseType", courseType)
                .open();
        }
    }

    /**
     * Lazy, so the intent is read only on first use; a missing extra gives 0, and a null intent
     * throws.
     */
    private val classIdLazy = lazy {
        intent!!.getLongExtra("classId", 0)
    }

    private val courseTypeLazy = lazy {
        intent!!.getIntExtra("courseType", 0)
    }

    /**
     * Assigned on both branches of onCreate, so it must be set before handleGrantedPermissions can
     * reload it.
     */
    private lateinit var pdfFragment: PreparePdfFragment

    private val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_layout)
        // On restore the fragment manager brings the fragment back itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            val args = PreparePdfArgs(classId, courseType)
            pdfFragment = PreparePdfFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable(MvRx.KEY_ARG, args)
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.rootView, pdfFragment, "pdfFragment")
                .commitAllowingStateLoss()
        } else {
            // The cast throws if no fragment with this tag exists.
            pdfFragment = supportFragmentManager
                .findFragmentByTag("pdfFragment") as PreparePdfFragment
        }
    }

    /**
     * 请求存储权限
     */
    fun requestStoragePermission() {
        dispatchPermissionRequest(WeakReference(this), storagePermissions,
            R.string.get_storage_permission, WeakReference(this))
    }

    override fun handleGrantedPermissions(grantedPerms: List<String>) {
        pdfFragment.reload()
    }

    override fun handleDeniedPermissions(deniedPerms: List<String>) {
    }

    override fun getPermissions(): Array<String>? {
        return null
    }

    override fun getRationaleMessageRes(): Int? {
        return null
    }

    private val courseType: Int
        get() {
            return courseTypeLazy.value
        }

    private val classId: Long
        get() {
            return classIdLazy.value
        }
}
