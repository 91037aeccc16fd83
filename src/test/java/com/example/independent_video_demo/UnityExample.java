/*
 * Acts as the Unity game asking for an ad, then performs by hand the service and activity starts
 * that Android would perform. load() runs each queued IndependentService and waits for it to stop.
 * play() opens the next started IndependentVideoActivity and ends its playback with completion or
 * an error.
 */
package com.example.independent_video_demo;

import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.VideoView;

import com.evtatro.android_independent_video_sdk.IndependentService;
import com.evtatro.android_independent_video_sdk.view.IndependentVideoActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

/** Plays the Unity game's part, then does what Android does on a device. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
  @Test
  public void showAd() throws Exception {
    UnityPlayer.currentActivity = setupActivity(Activity.class);
    Domob.ShowAd(System.getProperty("userid"));
    load(UnityPlayer.currentActivity);
    play(UnityPlayer.currentActivity);
  }

  static void load(Activity activity) throws InterruptedException {
    for (Intent intent; (intent = shadowOf(activity).getNextStartedService()) != null; ) {
      Service service = buildService(IndependentService.class, intent).create().startCommand(0, 1).get();
      // IntentService handles the intent on a worker thread and stops itself when done, so polling
      // every 10 ms waits until the download has finished.
      while (!shadowOf(service).isStoppedBySelf()) {
        Thread.sleep(10);
      }
    }
  }

  static Activity play(Activity activity) {
    Activity video = buildActivity(IndependentVideoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    ShadowVideoView player = shadowOf((VideoView) shadowOf(video).getContentView());
    // A missing or empty file has length 0 and gets error code 1 instead of completion, which the
    // activity reports as "play error 1".
    if (new File(player.getVideoPath()).length() > 0) {
      player.getOnCompletionListener().onCompletion(null);
    } else {
      player.getOnErrorListener().onError(null, 1, 0);
    }
    return video;
  }
}
