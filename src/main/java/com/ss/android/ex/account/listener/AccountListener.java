package com.ss.android.ex.account.listener;

/**
 * Descriptions: 登陆状态变更接口
 */
public interface AccountListener {
    /**
     * 登陆状态变更事件
     *
     * @param isLogin   true: 已登陆  false：未登陆
     * @param errorCode 错误码
     */
    void onAccountChanged(boolean isLogin, int errorCode);
}
