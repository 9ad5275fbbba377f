package random;

import bd.DefaultConstructorMarker;

import platformimpl.PlatformRandom;

import java.io.Serializable;

public abstract class RandomSource {
  public static final DefaultRandom Companion = new DefaultRandom(null);
  public static final RandomSource Default = PlatformRandom.INSTANCE.createDefault();

  public static final RandomSource getDefault() {
    return Default;
  }

  public static final class DefaultRandom extends RandomSource implements Serializable {
    public DefaultRandom() {}

    public DefaultRandom(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Reads Default at call time, so Companion can be built before Default is assigned during
     * class initialization.
     */
    @Override
    public int nextInt() {
      return RandomSource.getDefault().nextInt();
    }
  }

  public abstract int nextInt();
}
