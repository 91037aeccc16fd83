/*
 * Keeps the publisher id, user id and alert switch in the private "independent_video"
 * SharedPreferences, and builds the query string the download sends. A new instance on each call
 * still reads what earlier calls wrote.
 */
package com.evtatro.android_independent_video_sdk.data;

import android.content.*;
import android.net.Uri;

/** The SDK's saved settings. */
public class c_2 {
  private final SharedPreferences prefs;

  private c_2(Context context) { prefs = context.getSharedPreferences("independent_video", Context.MODE_PRIVATE); }
  public static c_2 a(Context context) { return new c_2(context); }
  public void a(String pubid) { prefs.edit().putString("pubid", pubid).apply(); }
  public void b(String userid) { prefs.edit().putString("userid", userid).apply(); }
  public void a(boolean alertsOff) { prefs.edit().putBoolean("alertsOff", alertsOff).apply(); }
  public boolean a() { return prefs.getBoolean("alertsOff", false); }
  /**
   * Both values are URL-encoded and default to empty, so pub and user-2 give
   * pubid=pub&userid=user-2.
   */
  public String b() { return "pubid=" + Uri.encode(prefs.getString("pubid", "")) + "&userid=" + Uri.encode(prefs.getString("userid", "")); }
}
