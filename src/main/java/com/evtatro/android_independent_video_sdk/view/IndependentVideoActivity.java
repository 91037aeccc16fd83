/*
 * Plays the cached video and reports each stage to the listeners: videoWillPresent on create, then
 * videoCompletePlay or videoPlayError, then videoDidClosed on destroy. After an error the activity
 * closes at once if alerts are turned off in c_2, and otherwise closes when the user dismisses an
 * alert.
 */
package com.evtatro.android_independent_video_sdk.view;

import android.app.*;
import android.os.Bundle;
import android.widget.VideoView;

import com.evtatro.android_independent_video_sdk.b.a_2;
import com.evtatro.android_independent_video_sdk.data.*;

public class IndependentVideoActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    a_2.a().c().videoWillPresent();
    VideoView video = new VideoView(this);
    setContentView(video);
    video.setOnCompletionListener(player -> {
      a_2.a().c().videoCompletePlay();
      finish();
    });
    video.setOnErrorListener((player, what, extra) -> {
      a_2.a().c().videoPlayError("play error " + what);
      if (c_2.a(this).a()) {
        finish();
      } else {
        new AlertDialog.Builder(this).setMessage("This video can't be played.")
            .setPositiveButton("OK", null).setOnDismissListener(dialog -> finish()).show();
      }
      // Returning true marks the error as handled, so VideoView shows no error dialog of its own.
      return true;
    });
    video.setVideoPath(d_2.a(getApplicationContext()).b().getPath());
    video.start();
  }

  @Override
  protected void onDestroy() { a_2.a().c().videoDidClosed(); super.onDestroy(); }
}
