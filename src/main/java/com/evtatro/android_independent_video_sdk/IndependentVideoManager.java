/*
 * Exposes the SDK's public entry point as one lazily created shared object whose methods pass
 * their work on to other SDK classes or to Android. The init overloads start IndependentService
 * and pass the media and user IDs on. The other methods open the video screen, check whether a
 * video is available, change the user ID or the alert setting, and add or remove listeners. The
 * class itself keeps no state apart from the shared instance.
 */
package com.evtatro.android_independent_video_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evtatro.android_independent_video_sdk.b.a_2;
import com.evtatro.android_independent_video_sdk.d.d;
import com.evtatro.android_independent_video_sdk.data.c_2;
import com.evtatro.android_independent_video_sdk.data.d_2;
import com.evtatro.android_independent_video_sdk.view.IndependentVideoActivity;

public class IndependentVideoManager {

    /**
     * Private, so the only way to get an object is newInstance.
     */
    private IndependentVideoManager(){

    }

    private static IndependentVideoManager instance;

    /**
     * Returns the same object on every call after the first; the outer null check skips locking
     * once the instance is set, and the inner one stops two threads that both saw null from each
     * creating an object.
     */
    public static IndependentVideoManager newInstance(){
        if(instance == null){
            synchronized (IndependentVideoManager.class){
                if (instance == null){
                    instance = new IndependentVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     *
     * 初始化独立视频广告
     * @param context 当前活动
     */
    public void init(Activity context){
        // Passes empty strings for both the media ID and the user ID.
        init(context, "", "");
    }

    /**
     *
     * 初始化独立视频广告
     * @param context 当前活动
     * @param pubid 媒体ID
     */
    public void init(Activity context, String pubid) {
        // Passes an empty string for the user ID.
        init(context, pubid, "");
    }

    /**
     *
     * 初始化独立视频广告
     * @param context 当前活动
     * @param pubid 媒体ID
     * @param userid 用户ID
     */
    public void init(Activity context, String pubid, String userid) {

        d.a(context)
                .a(false)
                .b(false)
                .a("------>")
                .a('e').a();
        // Starts IndependentService with the given activity as its context, before the IDs are
        // passed on.
        context.startService(new Intent(context, IndependentService.class));
        c_2.a(context).a(pubid);
        c_2.a(context).b(userid);
        d_2.a((Context) context).c().a(context);
        d_2.a((Context) context).a(context, 4);
    }

    /**
     *
     * 更新用户ID
     * @param context 当前活动
     * @param userid 用户ID
     */
    public void updateUserID(Activity context, String userid) {
        // Makes the same call that init makes with its userid, so a new user ID is passed on the
        // same way after init.
        c_2.a(context).b(userid);
    }

    /**
     *
     * 展示独立视频广告
     * @param activity  广告显示的会话活动
     */
    public void presentIndependentVideo(Activity activity) throws NullPointerException {
        // A null activity raises NullPointerException here, with its own message, before any
        // Intent is built.
        if (activity == null){
            throw new NullPointerException("context is null");
        }else {
            activity.startActivity(new Intent(activity, IndependentVideoActivity.class));
        }
    }

    /**
     *
     * 检测独立视频广告是否可用
     * @param context 当前活动
     */
    public void checkVideoAvailable(Activity context) {
        d_2.a((Context) context).a(context);
    }

    /**
     *
     * 屏蔽提示对话框
     * @param context 当前活动
     * @param flag 是否屏蔽
     */
    public void disableShowAlert(Activity context, boolean flag) {
        c_2.a(context).a(flag);
    }

    /**
     *
     * 添加独立视频广告相关的事件监听
     * @param listener 事件监听
     */
    public void addIndependentVideoListener(IndependentVideoListener listener){
        a_2.a().a(listener);
    }

    /**
     *
     * 移除独立视频广告相关的事件监听
     * @param listener 事件监听
     */
    public void removeIndependentVideoListener(IndependentVideoListener listener){
        a_2.a().b(listener);
    }
}
