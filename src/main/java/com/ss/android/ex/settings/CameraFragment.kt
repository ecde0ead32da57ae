/*
 * Opens the front camera for a TextureView preview only when three things hold at once: the
 * fragment is resumed, it is not hidden, and the view's SurfaceTexture exists. Each of onResume,
 * onHiddenChanged and onSurfaceTextureAvailable tries to start the preview. startPreview's check
 * on the camera field keeps a repeated call from opening the camera again. Pausing, hiding or
 * losing the surface releases the camera and sets the field back to null, so the next start opens
 * it afresh.
 */
package com.ss.android.ex.settings

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ss.android.ex.log.ExLog

/**
 * 设备检测的摄像头预览：前置摄像头的画面显示在一个 TextureView 里。没有摄像头权限时不打开摄像头，
 * 画面隐藏或页面暂停时释放摄像头。
 */
@Suppress("DEPRECATION")
class CameraFragment : Fragment(), TextureView.SurfaceTextureListener {

    private var camera: Camera? = null
    private var textureView: TextureView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextureView(inflater.context).also {
            it.surfaceTextureListener = this
            textureView = it
        }
    }

    override fun onResume() {
        super.onResume()
        // The surface may not exist yet on the first resume. In that case
        // onSurfaceTextureAvailable starts the preview later.
        if (!isHidden) textureView?.surfaceTexture?.let { startPreview(it) }
    }

    override fun onPause() {
        releaseCamera()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) releaseCamera() else textureView?.surfaceTexture?.let { startPreview(it) }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (isResumed && !isHidden) startPreview(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        releaseCamera()
        // Returning true lets the TextureView release the SurfaceTexture itself once the camera
        // has let go of it.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    private fun startPreview(surface: SurfaceTexture) {
        val context = context ?: return
        if (camera != null ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        try {
            camera = Camera.open(frontCameraId())
            camera?.apply {
                setDisplayOrientation(90)
                setPreviewTexture(surface)
                startPreview()
            }
        } catch (e: Exception) {
            ExLog.e(TAG, e)
            // A failure at any step closes whatever was opened and leaves camera null, so a later
            // trigger can try again.
            releaseCamera()
        }
    }

    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return id
        }
        // With no front camera, id 0 is used. With no camera at all, the open fails and the
        // exception is caught in startPreview.
        return 0
    }

    private fun releaseCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    companion object {
        private const val TAG = "CameraFragment"

        @JvmStatic
        fun newInstance(): CameraFragment = CameraFragment()
    }
}
