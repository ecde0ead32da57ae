// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// fragment_prepare_pdf, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.fragment_prepare_pdf

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ss.android.exo.kid.R

/**
 * requireView throws before onCreateView returns or after onDestroyView, whereas the plugin's
 * accessor gives null in those states.
 */
val Fragment.imgBackBg: ImageView get() = requireView().findViewById<ImageView>(R.id.imgBackBg)!!
val Fragment.imgDownload: ImageView get() = requireView().findViewById<ImageView>(R.id.imgDownload)!!
val Fragment.imgDownloadBg: ImageView get() = requireView().findViewById<ImageView>(R.id.imgDownloadBg)!!
val Fragment.pdfContainer: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.pdfContainer)!!
val Fragment.pdfTitle: TextView get() = requireView().findViewById<TextView>(R.id.pdfTitle)!!
val Fragment.progressBar: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBar)!!
