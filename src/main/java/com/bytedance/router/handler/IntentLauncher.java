/*
 * Starts the routed Intent, setting the request URI as its data when there is one, and chooses how
 * to start it from the context type. An Activity can start for a result and apply transition
 * animations. Any other context gets FLAG_ACTIVITY_NEW_TASK, and a requested result code or
 * animation is only reported as an error.
 */
package com.bytedance.router.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.router.RouteRequest;
import com.bytedance.router.util.RouterLogger;

/**
 * Intent 类型的路由处理者，通过 intent 跳转到目标页面
 *
 */

public class IntentLauncher extends BaseLauncher{

    @Override
    public void openIntent(Context context, Intent intent) {
        RouteRequest routeRequest = this.request;
        if(routeRequest.uri != null){
            intent.setData(routeRequest.uri);
        }
        if (context instanceof Activity) {
            if (routeRequest.needsResult()) {
                ((Activity) context).startActivityForResult(intent, routeRequest.requestCode);
            } else {
                context.startActivity(intent);
            }

            //handle animation
            if(routeRequest.enterAnim != -1 || routeRequest.exitAnim != -1){
                ((Activity) context).overridePendingTransition(this.request.enterAnim,this.request.exitAnim);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 如果 context 不是 activity 类型，则添加 new_task 标识
            context.startActivity(intent);
            // By this point the activity has already been started without a result, so the request
            // code is dropped and only logged.
            if(routeRequest.needsResult()){
                RouterLogger.e("SmartRoute.open(int requestCode):the context must be Activity !!!");
            }
            // A value of -1 in both animation fields means no animation was asked for, so nothing
            // is logged.
            if(routeRequest.enterAnim != -1 || routeRequest.exitAnim != -1){
                RouterLogger.e("SmartRoute.withAnimation(int enterAnim, int exitAnim):the context must be Activity !!!");
            }
        }
    }
}
