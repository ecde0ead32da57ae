/*
 * Fetches a class's prepare-pdf details, downloads the pdf into the app's internal pdf directory,
 * can copy it to an external download directory, and commits that preparation is done. Every
 * result goes into PreparePdfState through setState and copy, so the UI watches fields such as
 * pdfInfoResponse, pdfDownload, copyStatus, hasDonePdf and pdfOpen. downloadPdf and copyPdf take
 * the pdf name and url from state.pdfInfo, so they depend on details loaded by loadDetails.
 * loadDetails calls downloadPdf itself when a name and url come back. Every local path built from
 * the pdf name goes through resolveInDir.
 */
package com.ss.android.ex.assessment.viewmodel

import android.text.TextUtils
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_class_v1_prepare_details.proto.Pb_StudentClassV1PrepareDetails
import com.bytedance.ex.student_v1_pdf_prepare_commit.proto.Pb_StudentClassV1PdfPrepareCommit
import com.dallaren.android.util.FileCopier
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.threadpool.PrekScheduler
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.monitor.event.HomeRewardEventHelper
import com.ss.android.ex.monitor.slardar.analytics.AnalyticsCourseType
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import com.ss.android.ex.network.download.ResourceDownloader
import com.ss.android.ex.network.error.BizException
import com.ss.android.ex.router.homerefresh.HomeRefreshAssetEvent
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel
import org.json.JSONObject
import java.io.File

class PreparePdfViewModel(initialState: PreparePdfState) : MvRxViewModel<PreparePdfState>(initialState) {

    // Loads the prepare details and starts the download once a usable pdf name and url are known.
    fun loadDetails(classId: Long) {
        withState { state ->
            val request = Pb_StudentClassV1PrepareDetails.StudentV1PrepareDetailsRequest().apply {
                this.classId = classId
            }
            // execute turns the request into Async values, Loading and then Success or Fail, and
            // runs the reducer below once for each.
            StudentApi.fetchPrepareDetails(request).subscribeOn(PrekScheduler.io())
                .execute {
                    // async is a var so that a Success lacking a name or url can be replaced with
                    // a Fail.
                    var async = it
                    // Starts from the current pdfInfo, so Loading and Fail states keep whatever
                    // details were already held.
                    var pdfInfo = state.pdfInfo
                    if (it is Success) {
                        pdfInfo = it()!!.data.pdf
                        if (!TextUtils.isEmpty(pdfInfo.pdfName) && !TextUtils.isEmpty(pdfInfo.url)) {
                            downloadPdf()
                        } else {
                            // A response without a pdf name or url is turned into a failure, so
                            // pdfInfoResponse never reports Success for details that cannot be
                            // downloaded.
                            async = Fail(BizException("originalName or url isEmpty"))
                        }
                    }
                    copy(pdfInfoResponse = async, pdfInfo = pdfInfo)
                }
        }
    }

    /**
     * A new File is built on each access, inside the app's private files directory.
     */
    val pdfDir: File
        get() = File(AppContext.getContext().filesDir, "pdf")

    val externalPdfDir: File
        get() = File(AppDirs.downloadDir, "pdf")

    fun downloadPdf() {
        withState { state ->
            val dir = pdfDir
            // The pdf name comes from the server and could hold separators or "..". A null here
            // means the name would leave dir, and no download is tried.
            val localPdfFile = resolveInDir(dir, state.pdfInfo.pdfName)
            if (localPdfFile == null) {
                setState {
                    copy(
                        pdfDownload = Fail(BizException("invalid pdf name"))
                    )
                }
                return@withState
            }
            // Any file already at the target path counts as a finished download: both fields are
            // set just as after a network success, and nothing is fetched.
            if (localPdfFile.exists()) {
                setState {
                    copy(
                        pdfDownload = Success(localPdfFile.absolutePath),
                        internalPath = localPdfFile.absolutePath
                    )
                }
                return@withState
            }

            if (!dir.exists()) {
                dir.mkdir()
            }

            // Loading is set before the downloader starts, so the UI sees progress even before the
            // first callback.
            setState {
                copy(
                    pdfDownload = Loading()
                )
            }

            // The downloader writes straight to the resolved path inside pdfDir, and run() starts
            // it. Its listener is the only place that ends the Loading state.
            ResourceDownloader(
                state.pdfInfo.url,
                localPdfFile.absolutePath,
                object : ResourceDownloader.DownloadListener {
                    // Stores the resolved local path rather than downloadFilePath, matching what
                    // the cached-file branch above stores.
                    override fun onSuccess(downloadFilePath: String, length: Long) {
                        setState {
                            copy(
                                pdfDownload = Success(localPdfFile.absolutePath),
                                internalPath = localPdfFile.absolutePath
                            )
                        }
                    }

                    override fun onFailure() {
                        setState {
                            copy(
                                pdfDownload = Fail(BizException("download failed"))
                            )
                        }
                    }

                })
                .run()
        }
    }

    /**
     * Needs only classId and reads no state, so it can be called whether or not a download
     * happened.
     */
    fun commitPdf(classId: Long) {
        Pb_StudentClassV1PdfPrepareCommit.StudentV1PdfPrepareCommitRequest().let {
            it.classId = classId
            StudentApi.submitPdfPrepareCommit(it).subscribeOn(PrekScheduler.io()).subscribe({
                // errNo 0 marks success: hasDonePdf is set, a home refresh event is published and
                // the reward count is logged, using 0 when data is null. A non-zero errNo or a
                // thrown error logs -1 instead.
                if (it.errNo == 0) {
                    setState { copy(hasDonePdf = true) }
                    EventPool.publish(HomeRefreshAssetEvent())
                    HomeRewardEventHelper.logDevAutofeatherTaskResult(it.data?.pointRewardCount ?: 0, 0)
                } else {
                    HomeRewardEventHelper.logDevAutofeatherTaskResult(-1, 0)
                }
            }, {
                HomeRewardEventHelper.logDevAutofeatherTaskResult(-1, 0)
                LogDelegator.d("PreparePdfState", "commit pdf fail ${it.message}")
            })
        }
    }

    fun reportDownloadClick(classId: Long, courseType: Int) {
        val json = JSONObject()
        // The numeric course type is mapped to its analytics name. class_id is sent as a string.
        json.put("course_type", AnalyticsCourseType.fromCourseType(courseType).typeName)
        json.put("class_id", classId.toString())
        EventReporter.report(EventName.EVENT_CLICK_PREPARE_COURSE_DOWNLOAD, json)
    }

    // Copies the downloaded pdf into the external pdf directory, reporting progress through copyStatus.
    fun copyPdf() {
        withState { state ->
            val fileName = state.pdfInfo.pdfName
            val sourceDir = pdfDir
            // With no source directory there is nothing to copy, so copyStatus goes straight to
            // code 4, the same code every failure path here uses.
            if (!sourceDir.exists()) {
                setState {
                    copy(
                        copyStatus = CopyStatus(4, 0)
                    )
                }
                return@withState
            }
            val sourceFile = resolveInDir(sourceDir, fileName)
            val destDir = externalPdfDir
            if (!destDir.exists()) {
                destDir.mkdir()
            }
            val destFile = resolveInDir(destDir, fileName)
            // Either name failing the containment check stops the copy before any thread work
            // starts.
            if (sourceFile == null || destFile == null) {
                setState {
                    copy(
                        copyStatus = CopyStatus(4, 0)
                    )
                }
                return@withState
            }

            // The copy runs on the io pool, so the callbacks below call setState from that thread,
            // not the caller's.
            PrekThreadPool.io().execute {
                try {
                    FileCopier.copyFile(sourceFile, destFile, object : FileCopier.CopyCallback() {

                        // The first CopyStatus argument is a stage code: 1 on start, 2 while
                        // copying with the percentage, 3 on finish at 100, and 4 on error.
                        override fun onStart() {
                            super.onStart()
                            setState { copy(copyStatus = CopyStatus(1, 0)) }
                        }

                        override fun onProgress(percentage: Int) {
                            super.onProgress(percentage)
                            setState { copy(copyStatus = CopyStatus(2, percentage)) }
                        }

                        // externalPath is set only here, so it is filled in only after a finished
                        // copy.
                        override fun onFinish() {
                            super.onFinish()
                            setState {
                                copy(externalPath = destFile.absolutePath, copyStatus = CopyStatus(3, 100))
                            }
                        }

                        override fun onError() {
                            setState { copy(copyStatus = CopyStatus(4, 0)) }
                        }
                    })
                } catch (e: Exception) {
                    LogDelegator.e("PreparePdfViewModel", "pdf copy fail err = ${e.localizedMessage}")
                    setState { copy(copyStatus = CopyStatus(4, 0)) }
                }
            }
        }
    }

    // Resolves name against dir and returns the file only if it stays inside dir.
    private fun resolveInDir(dir: File, name: String): File? {
        return try {
            // canonicalFile resolves ".." and symbolic links on both sides before the comparison.
            // With dir /files/pdf, "a.pdf" gives /files/pdf/a.pdf and is kept, while "../a.pdf"
            // gives /files/a.pdf and is rejected.
            val base = dir.canonicalFile
            val file = File(base, name).canonicalFile
            // Appending the separator makes a sibling such as /files/pdf2/x fail the prefix test,
            // and it also rejects dir itself.
            if (file.path.startsWith(base.path + File.separator)) file else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The error code is logged and kept in the Fail message of pdfOpen.
     */
    fun onOpenPdfFailed(errorCode: Int) {
        LogDelegator.d("PreparePdfState", "openPdfFailed errorCode $errorCode")
        setState { copy(pdfOpen = Fail(BizException("open pdf failed: $errorCode"))) }
    }

    /**
     * Lets MvRx build the view model from the initial state it supplies.
     */
    companion object : MvRxViewModelFactory<PreparePdfViewModel, PreparePdfState> {
        override fun create(viewModelContext: ViewModelContext, state: PreparePdfState): PreparePdfViewModel? {
            return PreparePdfViewModel(state)
        }
    }
}
