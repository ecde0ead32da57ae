package com.ss.android.ex.account;

import android.content.Context;
import android.os.Message;

import com.bytedance.news.common.service.manager.IService;
import com.ss.android.ex.account.listener.AccountListener;
import com.ss.android.ex.account.listener.UserUpdateListener;
import com.ss.android.ex.account.model.UserAuth;

/**
 * Descriptions: 账号数据管理
 */
public interface IAccountManager extends IService {
    /**
     * 增加账号状态的监听器
     *
     * @param listener {@link AccountListener}
     */
    void addAccountListener(AccountListener listener);

    /**
     * 移除账号状态的监听器
     *
     * @param listener {@link AccountListener}
     */
    void removeAccountListener(AccountListener listener);

    /**
     * 增加用户资料的监听器
     *
     * @param listener {@link UserUpdateListener}
     */
    void addUserUpdateListener(UserUpdateListener listener);

    /**
     * 移除用户资料的监听器
     *
     * @param listener {@link UserUpdateListener}
     */
    void removeUserUpdateListener(UserUpdateListener listener);

    /**
     * 用户名
     *
     * @return The userName
     */
    String getUserName();

    /**
     * 显示名称
     *
     * @return the screen name
     */
    String getScreenName();

    /**
     * 用户id
     *
     * @return the userId
     */
    long getUserId();

    /**
     * No rule is set here for a missing description; check each implementation for whether it
     * returns null or an empty string.
     */
    String getUserDescription();
    void setUserDescription(String description);

    /**
     * 获取头像地址
     */
    String getAvatarUrl();

    /**
     * 设置头像url
     *
     * @param avatarUrl 头像url
     */
    void setAvatarUrl(String avatarUrl);

    /**
     * 用户性别
     *
     * @return the user gender
     */
    int getUserGender();

    /**
     * 设置性别
     *
     * @param gender 性别
     */
    void setUserGender(int gender);

    /**
     * 判断是否登录
     *
     * @return if user have logged
     */
    boolean isLogin();

    /**
     * 注销操作
     */
    void logout();

    /**
     * 注销操作
     *
     * @param reason 注销的原因
     */
    void logout(int reason);

    /**
     * 获取网络错误时的提示
     */
    String getErrorConnectSwitchTip();

    /**
     * 保存AccountManager数据
     *
     * @param context
     */
    void saveData(Context context);

    /**
     * 加载AccountManager数据
     *
     * @param context
     */
    void loadData(Context context);

    /**
     * The result when no user is logged in is not fixed by this interface, so check isLogin()
     * before relying on it.
     */
    UserAuth getUserAuthInfo();

    /**
     * The layout of the Message's what, arg and obj fields is set by the sender, not by this
     * interface.
     */
    void onUserInfoRefreshed(Message msg);
}
