/*
 * The video ad's states: none, downloading, or saved on disk.
 */
package com.evtatro.android_independent_video_sdk;

public enum IndependentVideoAvailableState {
  NO_VIDEO, LOADING, VIDEO_CACHED
}
