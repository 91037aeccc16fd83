/*
 * Tracks the video ad's state and downloads the ad into the app cache as video.mp4, telling the
 * listeners through a_2. a(Activity, int) moves NO_VIDEO to LOADING and starts IndependentService,
 * which calls d(int) on its worker thread; d(int) ends in VIDEO_CACHED or NO_VIDEO. c() resets the
 * state from the file on disk except during a load, and a(Activity) reports the current state.
 */
package com.evtatro.android_independent_video_sdk.data;

import static com.evtatro.android_independent_video_sdk.IndependentVideoAvailableState.*;

import android.app.Activity;
import android.content.*;

import com.evtatro.android_independent_video_sdk.*;
import com.evtatro.android_independent_video_sdk.b.a_2;
import com.evtatro.android_independent_video_sdk.d.d;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.Objects;

/** The video ad: its state, cached file and load. */
public class d_2 {
  private static final d_2 instance = new d_2();
  private volatile IndependentVideoAvailableState state = NO_VIDEO;
  private Context context;

  /**
   * Keeps the application context rather than an Activity, and b() and d() need it set.
   */
  public static d_2 a(Context context) { instance.context = context.getApplicationContext(); return instance; }
  public File b() { return new File(context.getCacheDir(), "video.mp4"); }

  public d_2 c() {
    if (state != LOADING) {
      state = b().exists() ? VIDEO_CACHED : NO_VIDEO;
    }
    return this;
  }

  public void a(Activity activity) { a_2.a().c().videoVailable(state); }

  public synchronized void a(Activity activity, int tries) {
    // Because the method is synchronized, two callers can't both start a load; in LOADING or
    // VIDEO_CACHED the call does nothing.
    if (state == NO_VIDEO) {
      state = LOADING;
      a_2.a().c().videoDidStartLoad();
      activity.startService(new Intent(activity, IndependentService.class).putExtra("tries", tries));
    }
  }

  public void d(int tries) {
    // With tries at 0 or below, no attempt runs, so the state stays LOADING and no event fires.
    for (int i = 1; i <= tries; i++) {
      // The URL is the independent_video.server property plus the saved query, for example
      // ad?pubid=pub&userid=user-2.
      try (InputStream in = new URL(Objects.requireNonNull(System.getProperty("independent_video.server"),
          "independent_video.server is not set") + "?" + c_2.a(context).b()).openStream()) {
        Files.copy(in, b().toPath(), StandardCopyOption.REPLACE_EXISTING);
        state = VIDEO_CACHED;
        a_2.a().c().videoDidFinishLoad(true);
        return;
      } catch (Exception e) {
        // Removes a partly written file so that c() won't report it as VIDEO_CACHED.
        b().delete();
        d.a('w', "load try " + i + " failed: " + e);
        if (i == tries) {
          state = NO_VIDEO;
          a_2.a().c().videoDidLoadError(e.toString());
        }
      }
    }
  }
}
