/*
 * Rebuilds a certificate chain from the first certificate of the given list by repeatedly
 * appending the certificate that signed the last one. It looks first in the trust anchor store and
 * then among the unused certificates of the list. The chain is returned once a self-signed trusted
 * certificate verifies, or once no further issuer is found after a trusted certificate has
 * matched. Otherwise SSLPeerUnverifiedException is thrown. Equality and hash code depend only on
 * the trust anchor store.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.security.auth.x500.X500Principal;

public final class CertificateChainBuilder extends ChainBuilderBase {
    public final TrustAnchorStore trustAnchors;

    public CertificateChainBuilder(TrustAnchorStore trustAnchorStore) {
        trustAnchorStore.getClass();
        this.trustAnchors = trustAnchorStore;
    }

    @Override // unnamed.ChainBuilderBase
    public final List cleanChain(String str, List list) throws SSLPeerUnverifiedException {
        list.getClass();
        str.getClass();
        // Working on a copy leaves the caller's list unmodified; an empty list makes removeFirst
        // throw NoSuchElementException.
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        Object objRemoveFirst = arrayDeque.removeFirst();
        objRemoveFirst.getClass();
        arrayList.add(objRemoveFirst);
        // Becomes true once a trust anchor has matched, so running out of issuers afterwards
        // returns the chain instead of failing.
        boolean z = false;
        nextCertificate:
        for (int i = 0; i < 9; i++) {
            Object obj = arrayList.get(arrayList.size() - 1);
            obj.getClass();
            X509Certificate x509Certificate = (X509Certificate) obj;
            TrustAnchorStore trustAnchorStore = this.trustAnchors;
            trustAnchorStore.getClass();
            // Look for a trusted certificate whose subject is this certificate's issuer and that signed it.
            X500Principal issuerPrincipal = x509Certificate.getIssuerX500Principal();
            Set set = (Set) trustAnchorStore.subjectToCertificates.get(issuerPrincipal);
            X509Certificate x509Certificate2 = null;
            if (set != null) {
                // The first candidate whose public key verifies the signature wins; any exception
                // from verify just moves on to the next candidate.
                for (Object candidate : set) {
                    X509Certificate x509Certificate3 = (X509Certificate) candidate;
                    try {
                        x509Certificate.verify(x509Certificate3.getPublicKey());
                        x509Certificate2 = x509Certificate3;
                    } catch (Exception unused) {
                        continue;
                    }
                    break;
                }
            }
            if (x509Certificate2 == null) {
                Iterator it = arrayDeque.iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    X509Certificate x509Certificate4 = (X509Certificate) next;
                    // The cheap name comparison runs before the signature check, so verify is only
                    // attempted on plausible issuers.
                    if (!EqualityUtils.areEqual(x509Certificate.getIssuerDN(), x509Certificate4.getSubjectDN())) {
                        continue;
                    }
                    try {
                        x509Certificate.verify(x509Certificate4.getPublicKey());
                    } catch (GeneralSecurityException unused2) {
                        continue;
                    }
                    // Removing the match means each received certificate joins the chain at most
                    // once.
                    it.remove();
                    arrayList.add(x509Certificate4);
                    continue nextCertificate;
                }
                if (!z) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                }
                return arrayList;
            }
            // A leaf that is itself a trust anchor is not added a second time.
            if (arrayList.size() > 1 || !x509Certificate.equals(x509Certificate2)) {
                arrayList.add(x509Certificate2);
            }
            if (EqualityUtils.areEqual(x509Certificate2.getIssuerDN(), x509Certificate2.getSubjectDN())) {
                try {
                    x509Certificate2.verify(x509Certificate2.getPublicKey());
                    return arrayList;
                } catch (GeneralSecurityException unused3) {
                }
            }
            z = true;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateChainBuilder) && EqualityUtils.areEqual(((CertificateChainBuilder) obj).trustAnchors, this.trustAnchors));
    }

    @Override
    public final int hashCode() {
        return this.trustAnchors.hashCode();
    }
}
