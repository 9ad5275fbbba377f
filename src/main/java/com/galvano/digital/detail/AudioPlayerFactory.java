/*
 * Singleton no-argument function that returns a new AudioPlayer on each invoke; the detail
 * activity hands it to LazyKt.lazy, so it runs once per activity.
 */
package com.galvano.digital.detail;

import audio.AudioPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioPlayerFactory extends Lambda<AudioPlayer> implements Function0<AudioPlayer> {

   public static final AudioPlayerFactory INSTANCE = new AudioPlayerFactory();

   public AudioPlayerFactory() {
      super(0);
   }

   @Override
   public final AudioPlayer invoke() {
      return new AudioPlayer();
   }

}
