/*
 * Indexes trusted CA certificates by subject name, so that the CA that signed a given certificate
 * can be found. Lookup uses the certificate's issuer name to pick candidates with that subject,
 * then returns the first whose public key verifies the signature. The map is filled in the
 * constructor and only read afterwards. Equality and hashing follow the map's contents, so two
 * indexes built from the same certificates compare equal.
 */
package tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustRootIndex implements okhttp3.internal.tls.TrustRootIndex {
  public final Map<X500Principal, Set<X509Certificate>> index;

  /**
   * Groups CA certificates by subject. The LinkedHashSet drops repeated certificates and keeps
   * input order, and an empty array leaves findByIssuerAndSignature always
   * returning null.
   */
  public TrustRootIndex(X509Certificate... caCerts) {
    Intrinsics.checkNotNullParameter(caCerts, "caCerts");
    this.index = new LinkedHashMap<>();
    // A null element fails at getSubjectX500Principal.
    for (X509Certificate caCert : caCerts) {
      final X500Principal principal = caCert.getSubjectX500Principal();
      Intrinsics.checkNotNullExpressionValue(principal, "caCert.subjectX500Principal");
      // 查找set
      Set<X509Certificate> set = this.index.get(principal);
      if (set == null) {
        set = new LinkedHashSet<>();
        index.put(principal, set);
      }
      // 最后set中放置这个证书
      set.add(caCert);
    }
  }

  @Override
  public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
    Intrinsics.checkNotNullParameter(cert, "cert");
    // 检查证书颁发者是否在trust manager中
    final X500Principal principal = cert.getIssuerX500Principal();
    // An issuer that matches no indexed subject returns null without attempting any verification.
    final Set<X509Certificate> rootCerts = this.index.get(principal);
    if (rootCerts == null) return null;

    // Candidates are tried in insertion order, so when two CAs share a subject and both verify,
    // the one passed earlier is returned.
    for (X509Certificate rootCert : rootCerts) {
      try {
        // verify throws when the key does not match the signature; any exception is treated as a
        // mismatch.
        cert.verify(rootCert.getPublicKey());
        return rootCert;
      } catch (Exception e) {
        // not signed by this root, try the next one
      }
    }
    return null;
  }

  @Override
  public boolean equals(final Object o) {
    return o == this || ((o instanceof TrustRootIndex) && Intrinsics.areEqual(((TrustRootIndex) o).index, this.index));
  }

  @Override
  public int hashCode() {
    return this.index.hashCode();
  }
}
