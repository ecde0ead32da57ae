/*
 * Looks up the trial video URL for a level code in the server settings. It returns an empty string
 * when the code has no matching case.
 */
package com.ss.android.ex.card.classcard;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.setting.ServerSettingHelperDelegator;
import com.ss.android.ex.setting.model.TrialVideo;

/**
 * @description: 处理设置里面的视频地址和level的对应关系
 */
public class TrialVideoHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    //根据当前Level获取对应的试玩视频
    public static String getVideoUrlByLevel(String level) {
        // If a patch is installed on changeQuickRedirect for this method, the call goes to it and
        // the body is skipped.
        if(PatchProxy.isSupport(new Object[]{level}, null, changeQuickRedirect, true, 19176, new Class[]{String.class}, String.class) ) {
            return (String) PatchProxy.accessDispatch(new Object[]{level}, null, changeQuickRedirect, true, 19176, new Class[]{String.class}, String.class);
        }
        //是否有当前Level对应的视频，有返回，空串是无
        String res = "";

        // The settings are read on each call, so the current server value is used.
        TrialVideo trialVideo = ServerSettingHelperDelegator.INSTANCE.getTrialVideos();
        // Codes "11" and "12" map to the K getters, and "21" to "24" map to the L getters. Any
        // other code keeps the empty string. A null level throws NullPointerException, as in any
        // String switch.
        switch (level) {
            case "11":
                res = trialVideo.getK1();
                break;
            case "12":
                res = trialVideo.getK2();
                break;
            case "21":
                res = trialVideo.getL1();
                break;
            case "22":
                res = trialVideo.getL2();
                break;
            case "23":
                res = trialVideo.getL3();
                break;
            case "24":
                res = trialVideo.getL4();
                break;
        }
        return res;
    }
}
