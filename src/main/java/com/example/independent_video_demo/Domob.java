/*
 * Connects a Unity game to the video ad SDK through static entry points, sending results back with
 * UnitySendMessage. ShowAd initialises the SDK on first use, tracked by s_isInit, then shows the
 * video on Unity's current activity. A single shared listener is registered during Init and
 * removed in onDestroy, which also clears the flag so the next ShowAd initialises again. Only a
 * completed play and a play error are reported to Unity; the other callbacks only log.
 */
package com.example.independent_video_demo;

import android.app.Activity;
import android.util.Log;

import com.evtatro.android_independent_video_sdk.IndependentVideoAvailableState;
import com.evtatro.android_independent_video_sdk.IndependentVideoListener;
import com.evtatro.android_independent_video_sdk.IndependentVideoManager;
import com.unity3d.player.UnityPlayer;

public class Domob
{
    /**
     * False until ShowAd has run Init; set back to false by onDestroy.
     */
    static Boolean s_isInit = false;
    /**
     * One shared object, so that onDestroy removes the same listener reference that Init added.
     */
    static IndependentVideoListener s_listener = new IndependentVideoListener() {
        @Override
        public void videoDidStartLoad() {
            Log.e(">>>>>", "demo videoDidStartLoad");
        }

        @Override
        public void videoDidFinishLoad(boolean isFinished) {

            Log.e(">>>>>", "demo videoDidFinishLoad");
        }

        @Override
        public void videoVailable(IndependentVideoAvailableState availableState) {
        }

        @Override
        public void videoDidLoadError(String error) {

            Log.e(">>>>>", "demo videoDidLoadError " + error);
        }

        @Override
        public void videoDidClosed() {

            Log.e(">>>>>", "demo videoDidClosed");
        }

        @Override
        public void videoCompletePlay() {

            Log.e(">>>>>", "demo videoCompletePlay");
            // Sends "ok" to the OnVideoResult method of the Unity object named Admob.
            UnityPlayer.UnitySendMessage("Admob", "OnVideoResult", "ok");
        }

        @Override
        public void videoPlayError(String error) {
            Log.e(">>>>>", "demo videoPlayError");
            // Reports "failed" the same way; the error text is not passed to Unity.
            UnityPlayer.UnitySendMessage("Admob", "OnVideoResult", "failed");
        }

        @Override
        public void videoWillPresent() {
            Log.e(">>>>>", "demo videoWillPresent");
        }
    };

    /**
     * Runs on the first ShowAd, and again after onDestroy. Other calls ignore the user id.
     */
    static void Init(String szId)
    {
        Activity mActivity = UnityPlayer.currentActivity;

        // The one-argument init leaves both the media ID and the user ID empty; the user ID is
        // then set from szId on the next line.
        IndependentVideoManager.newInstance().init(mActivity);
        IndependentVideoManager.newInstance().updateUserID(mActivity, szId);
        IndependentVideoManager.newInstance().disableShowAlert(mActivity, false);

        IndependentVideoManager.newInstance().addIndependentVideoListener(s_listener);
    }

    public static void ShowAd(String szId)
    {
        if (false == s_isInit)
        {
            Init(szId);

            s_isInit = true;
        }

        Activity mActivity = UnityPlayer.currentActivity;
        // Throws NullPointerException if Unity has no current activity.
        IndependentVideoManager.newInstance().presentIndependentVideo(mActivity);
    }

    public static void onDestroy()
    {
        IndependentVideoManager.newInstance().removeIndependentVideoListener(s_listener);
        s_isInit = false;
    }
}
