/*
 * Runs the queued video download on IntentService's worker thread, passing the intent's "tries"
 * extra, which is 0 when absent.
 */
package com.evtatro.android_independent_video_sdk;

import android.app.IntentService;
import android.content.Intent;

import com.evtatro.android_independent_video_sdk.data.d_2;

public class IndependentService extends IntentService {
  public IndependentService() { super("IndependentService"); }

  @Override
  protected void onHandleIntent(Intent intent) { d_2.a(this).d(intent.getIntExtra("tries", 0)); }
}
