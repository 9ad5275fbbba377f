package random;

import bd.Intrinsics;

import java.util.Random;

public final class ImplRandom extends AbstractRandom {
  public final ImplStorage implStorage = new ImplStorage();

  @Override
  public java.util.Random getImpl() {
    java.util.Random random = (java.util.Random) this.implStorage.get();
    Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
    return random;
  }
}
