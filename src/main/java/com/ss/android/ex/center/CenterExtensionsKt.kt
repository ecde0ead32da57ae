/*
 * Wires request handling to activity screens. The two with* functions pass an activity's
 * autoDisposable to the builder of a client. The callBack* functions show the shared loading
 * dialog, subscribe, and then either dismiss it or show the error dialog.
 */
package com.ss.android.ex.center

import com.ss.android.ex.center.net.ApiProvider
import com.ss.android.ex.center.net.RecourseApi
import com.ss.android.ex.network.ApiObservable
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.StudentRpcClient
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.dialog.DialogManager
import com.ss.android.ex.ui.showErrorDialog
import com.ss.android.ex.ui.showLoadingDialog

fun RequestDisposableFactory.withStudentRpc(activity: BaseActivity): StudentRpcClient {
    return this.createWithDisposable(activity.autoDisposable)
}

fun ApiProvider.withRecourseApi(activity: BaseActivity): RecourseApi {
    return this.withDisposable(activity.autoDisposable)
}

/**
 * The handler runs before the loading dialog is dismissed; a failure goes straight to the error
 * dialog with no caller hook.
 */
fun <T> ApiObservable<T>.callBackWithDialog(handler: (T)->Unit) {
    DialogManager.instance.showLoadingDialog()
    this.subscribe({
        handler(it)
        DialogManager.instance.disMissDialog()
    }, {
        DialogManager.instance.showErrorDialog()
    })
}

/**
 * Unlike callBackWithDialog, the dialog is dismissed before the handler runs, and errorHandler
 * runs before the error dialog appears.
 */
fun <T> ApiObservable<T>.callBackWithDialogAndError(handler: (T)->Unit, errorHandler: (Throwable)->Unit) {
    DialogManager.instance.showLoadingDialog()
    this.subscribe({
        DialogManager.instance.disMissDialog()
        handler(it)
    }, {
        errorHandler(it)
        DialogManager.instance.showErrorDialog()
    })
}
