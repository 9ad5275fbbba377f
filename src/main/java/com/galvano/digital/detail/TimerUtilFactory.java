/*
 * Singleton no-argument function that returns a new TimerUtil on each invoke; the detail activity
 * hands it to LazyKt.lazy, so it runs once per activity.
 */
package com.galvano.digital.detail;

import com.galvano.digital.time.TimerUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimerUtilFactory extends Lambda<TimerUtil> implements Function0<TimerUtil> {

   public static final TimerUtilFactory INSTANCE = new TimerUtilFactory();

   public TimerUtilFactory() {
      super(0);
   }

   @Override
   public final TimerUtil invoke() {
      return new TimerUtil();
   }

}
