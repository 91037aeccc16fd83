/*
 * Holds the SDK's log settings and writes messages through Android's Log. A set built with
 * a(Context) and the chained setters takes effect only once a() installs it, and the static
 * a(char, String) reads whichever set is in force.
 */
package com.evtatro.android_independent_video_sdk.d;

import android.content.Context;
import android.util.Log;

/** The SDK's log settings: a(Context) starts a set, a() puts it in force. */
public class d {
  private static d inForce = new d();
  private boolean on = true;
  private boolean threadNames;
  private String tag = "IndependentVideo";
  private char level = 'v';

  public static d a(Context context) { return new d(); }
  public d a(boolean on) { this.on = on; return this; }
  public d b(boolean threadNames) { this.threadNames = threadNames; return this; }
  public d a(String tag) { this.tag = tag; return this; }
  public d a(char level) { this.level = level; return this; }
  public void a() { inForce = this; }

  public static void a(char level, String message) {
    d set = inForce;
    // The index in "vdiwe" is both the rank and the offset from Log.VERBOSE, so 'w' is 3 and maps
    // to WARN; with level 'w' set, only 'w' and 'e' are logged.
    int priority = "vdiwe".indexOf(level);
    if (set.on && priority >= "vdiwe".indexOf(set.level)) {
      Log.println(Log.VERBOSE + priority, set.tag, (set.threadNames ? Thread.currentThread().getName() + ": " : "") + message);
    }
  }
}
