/*
 * Exposes the platform's default Kotlin Random as a static field. It also provides a companion
 * subclass whose nextInt forwards to that field, so all DefaultRandom instances draw from the one
 * generator chosen when the class loads.
 */
package random;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

import java.io.Serializable;

public abstract class RandomSource {
  public static final DefaultRandom Companion = new DefaultRandom(null);
  public static final Random Default = PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom();

  public static final Random getDefault() {
    return Default;
  }

  public static final class DefaultRandom extends RandomSource implements Serializable {
    public DefaultRandom() {}

    public DefaultRandom(DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public int nextInt() {
      return RandomSource.getDefault().nextInt();
    }
  }

  public abstract int nextInt();
}
