/*
 * Shows a PDF tied to a class id, with the UI driven by subscriptions to PreparePdfViewModel
 * state. onViewCreated creates the reader, wires the buttons, subscribes to the details response,
 * download, open result and copy progress, and then calls loadDetails. A successful download makes
 * showPdf open the file at the state's internalPath. The reader's callbacks report back to the
 * view model, and its pdfOpen value then enables the save button or shows the error layout. Both
 * error paths put one shared failure layout in the PDF container, and its retry button calls
 * loadDetails again.
 */
package com.ss.android.ex.assessment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ss.android.ex.assessment.viewmodel.PreparePdfState
import com.ss.android.ex.assessment.viewmodel.PreparePdfViewModel
import com.ss.android.ex.assessment.pdf.PdfOpenFailTracker
import com.ss.android.ex.assessment.pdf.PdfReaderFactory
import com.ss.android.ex.ui.BaseFragment
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.pdf.IPDFReader
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.fragment_prepare_pdf.*

class PreparePdfFragment : BaseFragment(R.layout.fragment_prepare_pdf) {
    private lateinit var pdfWrapper: IPDFReader
    val viewModel: PreparePdfViewModel by fragmentViewModel()

    // Both values cast the same argument stored under "mvrx:arg", so a missing or differently
    // typed argument throws on first access.
    val classId: Long by lazy { (arguments?.get("mvrx:arg") as PreparePdfArgs).classId }
    val courseType: Int by lazy { (arguments?.get("mvrx:arg") as PreparePdfArgs).courseType }
    // The view is inflated once and reused by both error screens. Calling removeAllViews before
    // re-adding it detaches it, so it never gets a second parent.
    private val loadFailedLayout by lazy { View.inflate(context, R.layout.layout_pdf_load_failed, null) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reader must exist before any subscription below can reach showPdf.
        pdfWrapper = PdfReaderFactory.createReader(view.context)
        initView()
        viewModel.selectSubscribe(PreparePdfState::pdfInfoResponse) {
            when (it) {
                is Loading -> startLoading()
                is Success -> {
                    pdfTitle.text = it.invoke().data.pdf.name
                    stopLoading()
                }
                is Fail -> {
                    stopLoading()
                    showNetworkError()
                }
                else -> {}
            }
        }
        // The save button is enabled only once the PDF has opened; showNetworkError and
        // showLoadError disable it again.
        viewModel.selectSubscribe(PreparePdfState::pdfOpen) {
            when (it) {
                is Success -> {
                    imgDownloadBg.isEnabled = true
                }
                else -> {}
            }
        }
        // Status codes: 1 starts a copy (progress shown, icon hidden), 2 updates progress, 3
        // finishes and shows a toast naming externalPath, and 4 disables the save button.
        // uniqueOnly skips repeated equal values.
        viewModel.selectSubscribe(
            PreparePdfState::copyStatus,
            uniqueOnly()
        ) {
            when (it.status) {
                1 -> {
                    progressBar.setProgress(it.progress)
                    progressBar.visible()
                    imgDownload.gone()
                }
                2 -> progressBar.setProgress(it.progress)
                3 -> {
                    progressBar.setProgress(100)
                    progressBar.gone()
                    imgDownload.visible()
                    withState(viewModel) { state ->
                        ToastUtils.showToast(context, "文件已保存到 [" + state.externalPath + "]", duration = 0)
                    }
                }
                4 -> imgDownloadBg.isEnabled = false
            }
        }

        viewModel.selectSubscribe(PreparePdfState::pdfDownload) {
            onDownloadStatusChanged(it)
        }
        viewModel.selectSubscribe(PreparePdfState::pdfOpen) {
            when (it) {
                is Fail -> {
                    showLoadError()
                }
                else -> {}
            }
        }
        viewModel.loadDetails(classId)
    }

    private fun initView() {
        imgBackBg.setOnClickListener {
            activity?.finish()
        }
        // The click is reported first, and then the host activity is asked for storage permission.
        // The cast fails if the fragment is hosted by any other activity.
        imgDownloadBg.setOnClickListener {
            viewModel.reportDownloadClick(classId, courseType)
            (activity as PreparePDFActivity).requestStoragePermission()
        }
    }

    // This starts the copy, whose progress arrives through the copyStatus subscription.
    fun reload() {
        viewModel.copyPdf()
    }

    fun onDownloadStatusChanged(downloadStatus: Async<String>) {
        // withState reads internalPath at the moment the download status changes.
        withState(viewModel) { state ->
            when (downloadStatus) {
                is Success -> {
                    imgDownloadBg.isEnabled = true
                    stopLoading()
                    showPdf(state.internalPath)
                }
                is Fail -> {
                    stopLoading()
                    showNetworkError()
                }
                is Loading -> {
                    startLoading()
                }
                else -> {}
            }
        }
    }

    fun showPdf(path: String) {
        // Any earlier reader view or error layout is cleared. The reader view is then added with
        // -1, which is MATCH_PARENT in both dimensions.
        pdfContainer.removeAllViews()
        pdfContainer
            .addView(pdfWrapper.getPDFView(), ViewGroup.LayoutParams(-1, -1))
        // The listener is installed before openPDF. Success commits the class id, and each failure
        // code is sent to the tracker and to the view model, which can drive the pdfOpen Fail
        // branch.
        pdfWrapper.setListener(object : IPDFReader.PdfListener {
            override fun onOpenSuccess() {
                viewModel.commitPdf(classId)
            }

            override fun onError(errorCode: Int) {
                PdfOpenFailTracker.reportOpenFailure(errorCode)
                viewModel.onOpenPdfFailed(errorCode)
            }
        })
        pdfWrapper.openPDF(path)
    }

    fun showNetworkError() {
        imgDownloadBg.isEnabled = false
        showLoadErrorAndRetry(R.drawable.assessment_pdf_network_error, R.string.pdf_network_error)
    }

    fun showLoadError() {
        imgDownloadBg.isEnabled = false
        showLoadErrorAndRetry(R.drawable.assessment_pdf_load_failed, R.string.pdf_load_error)
    }

    private fun showLoadErrorAndRetry(imageId: Int, textId: Int) {
        pdfContainer.removeAllViews()
        pdfContainer.addView(loadFailedLayout, -1, -1)
        loadFailedLayout.findViewById<ImageView>(R.id.img_net_error).setImageResource(imageId)
        loadFailedLayout.findViewById<TextView>(R.id.txt_pdf_net_error_tips).text = getString(textId)
        // Retry restarts from the details request rather than the download. Each call replaces the
        // previous click listener.
        loadFailedLayout.findViewById<Button>(R.id.btn_pdf_retry).setOnClickListener {
            viewModel.loadDetails(classId)
        }
    }

    companion object
}
