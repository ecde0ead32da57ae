package com.ss.android.ex.account.listener;

import android.os.Bundle;

/**
 * The interface fixes no call order between the two callbacks.
 */
public interface UserUpdateListener {
    /**
     * 更新user
     *
     * @param data 返回的数据
     */
    void onUserDataUpdated(Bundle data);

    /**
     * 更新结果成功或者失败
     *
     * @param success   成功为true，失败false
     * @param errorCode 请求返回数据错误码
     * @param errorMsg  请求返回错误信息
     */
    void onUserUpdateResult(boolean success, int errorCode, String errorMsg);
}
