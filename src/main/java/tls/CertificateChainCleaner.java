/*
 * Declares a contract for cleaning a certificate chain for a hostname. A companion Factory's get
 * asks OkHttp's current Platform to build OkHttp's own cleaner type for a given trust manager.
 */
package tls;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.platform.Platform;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {

  public static final Factory Companion = new Factory(null);

  public abstract List<Certificate> clean(List<? extends Certificate> chain,
                                          String hostname);

  public static final class Factory {

    public Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final okhttp3.internal.tls.CertificateChainCleaner get(X509TrustManager trustManager) {
      // A null trust manager throws here, before the platform is consulted.
      Intrinsics.checkNotNullParameter(trustManager, "trustManager");
      return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
    }
  }

}
