/*
 * Supplies a separate java.util.Random to the Kotlin platform random wrapper for each thread,
 * creating it the first time that thread calls getImpl.
 */
package random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

public final class ImplRandom extends AbstractPlatformRandom {
  public final ThreadLocal<java.util.Random> implStorage = ThreadLocal.withInitial(java.util.Random::new);

  @Override
  public java.util.Random getImpl() {
    java.util.Random random = (java.util.Random) this.implStorage.get();
    Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
    return random;
  }
}
