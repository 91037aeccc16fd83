/*
 * Drives the SDK through the manager API and checks the listener events, log lines and Unity
 * messages that result. A proxy listener records each event as its method name plus its first
 * argument. One test makes every download fail and checks the play-error path with alerts on and
 * off; the other reruns UnityExample's flow against a file that can be downloaded.
 */
package com.example.independent_video_demo;

import static org.junit.Assert.*;

import android.app.Activity;

import com.evtatro.android_independent_video_sdk.*;
import com.evtatro.android_independent_video_sdk.d.d;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;

public class IndependentVideoTest extends UnityExample {
  private final IndependentVideoManager manager = IndependentVideoManager.newInstance();
  private final Activity activity = Robolectric.setupActivity(Activity.class);
  /**
   * A Vector is used because load events are added from the service's worker thread while the test
   * thread reads the list.
   */
  private final List<String> events = new Vector<>();

  {
    manager.addIndependentVideoListener((IndependentVideoListener) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{IndependentVideoListener.class}, (proxy, method, args) -> events.add(method.getName() + (args == null ? "" : " " + args[0]))));
  }

  @Test
  public void loadFailsAfterFourTriesThenPlayErrorAlertsUnlessDisabled() throws Exception {
    // "ad" has no scheme, so each try fails with MalformedURLException; the four asserted warnings
    // mean four tries, followed by videoDidLoadError.
    System.setProperty("independent_video.server", "ad");
    manager.init(activity, "pub", "user-1");
    manager.updateUserID(activity, "user-2");
    d.a(activity).a('w').a();
    load(activity);
    assertEquals(4, ShadowLog.getLogsForTag("IndependentVideo").size());
    assertEquals("[videoVailable NO_VIDEO, videoDidStartLoad, videoDidLoadError java.net.MalformedURLException: "
        + "no protocol: ad?pubid=pub&userid=user-2]", events.toString());
    for (boolean alertsOff : new boolean[]{false, true}) {
      ShadowAlertDialog.reset();
      manager.disableShowAlert(activity, alertsOff);
      manager.presentIndependentVideo(activity);
      // No video file exists, so play() raises error 1; with alerts on, the alert keeps the
      // activity open.
      assertEquals(alertsOff, play(activity).isFinishing());
      assertEquals(alertsOff, ShadowAlertDialog.getLatestAlertDialog() == null);
    }
    // Index 4 comes after the three load events and the videoWillPresent from the first play.
    assertEquals("videoPlayError play error 1", events.get(4));
  }

  @Test
  @Override
  public void showAd() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream unity = new ByteArrayOutputStream();
    System.setOut(new PrintStream(unity));
    // A file URL, so the download copies a local file and succeeds, and play() finds a non-empty
    // video.
    System.setProperty("independent_video.server", "file:stubs/video.mp4");
    super.showAd();
    manager.checkVideoAvailable(activity);
    Domob.onDestroy();
    Domob.ShowAd("player-1");
    play(UnityPlayer.currentActivity);
    System.setOut(out);
    assertTrue(unity.toString().matches("(UnitySendMessage Admob OnVideoResult ok\n){2}"));
    assertEquals("videoVailable VIDEO_CACHED", events.get(5));
  }
}
