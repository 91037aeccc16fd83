/*
 * Callbacks the SDK fires, through a_2's broadcaster, as the video ad loads, becomes available, is
 * shown, plays and closes.
 */
package com.evtatro.android_independent_video_sdk;

public interface IndependentVideoListener {
  void videoDidStartLoad();
  void videoDidFinishLoad(boolean isFinished);
  void videoVailable(IndependentVideoAvailableState availableState);
  void videoDidLoadError(String error);
  void videoDidClosed();
  void videoCompletePlay();
  void videoPlayError(String error);
  void videoWillPresent();
}
