package com.unity3d.player;

import android.app.Activity;

/** Stand-in for Unity's player: prints what Unity would get. */
public class UnityPlayer {
  public static Activity currentActivity;

  public static void UnitySendMessage(String gameObject, String method, String message) {
    System.out.println("UnitySendMessage " + gameObject + " " + method + " " + message);
  }
}
