/*
 * A singleton list of IndependentVideoListener objects. c() returns one proxy listener that
 * forwards each call to every registered listener in order and returns null. Because the list is a
 * CopyOnWriteArrayList, listeners can be added or removed while an event is being delivered.
 */
package com.evtatro.android_independent_video_sdk.b;

import com.evtatro.android_independent_video_sdk.IndependentVideoListener;

import java.lang.reflect.Proxy;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners; c() hands an event to each. */
public class a_2 extends CopyOnWriteArrayList<IndependentVideoListener> {
  private static final a_2 instance = new a_2();
  private final IndependentVideoListener all = (IndependentVideoListener) Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class<?>[]{IndependentVideoListener.class}, (proxy, method, args) -> {
        for (IndependentVideoListener listener : this) {
          // A listener registered twice gets each event twice, and a listener that throws stops
          // delivery to the listeners after it.
          method.invoke(listener, args);
        }
        return null;
      });

  public static a_2 a() { return instance; }
  public void a(IndependentVideoListener listener) { add(listener); }
  public void b(IndependentVideoListener listener) { remove(listener); }
  public IndependentVideoListener c() { return all; }
}
