/*
 * Describes which TLS versions and cipher suites a socket connection may use, or a cleartext
 * connection with no TLS. The static block builds three specs through a builder, keeping the
 * sixteen-suite TLS 1.3/1.2 one as MODERN_TLS, and creates CLEARTEXT directly. A null array means
 * no restriction: cipherSuites and tlsVersions return null and isCompatible skips that check.
 * equals and hashCode ignore the arrays of non-TLS specs, so any two cleartext specs are equal.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    public static final ConnectionSpec MODERN_TLS;
    public static final ConnectionSpec CLEARTEXT;
    /**
     * Java names of allowed cipher suites; null leaves the socket's enabled suites unrestricted.
     */
    public final String[] cipherSuitesAsString;
    /**
     * Names of allowed TLS versions; null leaves the socket's enabled protocols unrestricted.
     */
    public final String[] tlsVersionsAsString;
    public final boolean supportsTlsExtensions;
    public final boolean isTls;

    static {
        CipherSuite[] restrictedSuites = {CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.l, CipherSuite.n,
                CipherSuite.m, CipherSuite.o, CipherSuite.q, CipherSuite.p};
        // The first nine entries repeat the shorter list, followed by seven more, sixteen in all.
        CipherSuite[] approvedSuites = {CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.l, CipherSuite.n,
                CipherSuite.m, CipherSuite.o, CipherSuite.q, CipherSuite.p, CipherSuite.j, CipherSuite.k,
                CipherSuite.h, CipherSuite.i, CipherSuite.f, CipherSuite.g, CipherSuite.e};
        ConnectionSpecBuilder restrictedBuilder = new ConnectionSpecBuilder();
        // copyOf with the array's own length passes a full copy of all nine suites.
        restrictedBuilder.cipherSuites(Arrays.copyOf(restrictedSuites, 9));
        restrictedBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        // TLS extensions may only be set on a TLS builder, so a cleartext builder throws here.
        if (!restrictedBuilder.tls) {
            throw new IllegalArgumentException("no TLS extensions for cleartext connections");
        }
        restrictedBuilder.supportsTlsExtensions = true;
        restrictedBuilder.build();
        ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder();
        modernBuilder.cipherSuites(Arrays.copyOf(approvedSuites, 16));
        modernBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        if (!modernBuilder.tls) {
            throw new IllegalArgumentException("no TLS extensions for cleartext connections");
        }
        modernBuilder.supportsTlsExtensions = true;
        MODERN_TLS = modernBuilder.build();
        ConnectionSpecBuilder compatibleBuilder = new ConnectionSpecBuilder();
        compatibleBuilder.cipherSuites(Arrays.copyOf(approvedSuites, 16));
        // Same sixteen suites as the modern spec, but also allows TLS 1.1 and 1.0.
        compatibleBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
        if (!compatibleBuilder.tls) {
            throw new IllegalArgumentException("no TLS extensions for cleartext connections");
        }
        compatibleBuilder.supportsTlsExtensions = true;
        compatibleBuilder.build();
        // No TLS, no extensions, and null lists.
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }

    public ConnectionSpec(boolean z, boolean z2, String[] strArr, String[] strArr2) {
        this.isTls = z;
        this.supportsTlsExtensions = z2;
        this.cipherSuitesAsString = strArr;
        this.tlsVersionsAsString = strArr2;
    }

    /**
     * Converts each stored Java name back to a CipherSuite and returns an immutable list, or null
     * when unrestricted.
     */
    public final List cipherSuites() {
        String[] strArr = this.cipherSuitesAsString;
        if (strArr == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add(CipherSuite.Companion.forJavaName(str));
        }
        return ListUtils.toImmutableList(arrayList);
    }

    /**
     * A cleartext spec never matches; a TLS spec matches when each non-null list passes the
     * intersect check against the socket's enabled values.
     */
    public final boolean isCompatible(SSLSocket socket) {
        if (!this.isTls) {
            return false;
        }
        String[] strArr = this.tlsVersionsAsString;
        if (strArr != null) {
            String[] enabledProtocols = socket.getEnabledProtocols();
            // Protocols are compared with NATURAL_ORDER, and suites below with
            // CipherSuite.ORDER_BY_NAME.
            if (!IoUtils.intersect(ProtocolComparators.NATURAL_ORDER, strArr, enabledProtocols)) {
                return false;
            }
        }
        String[] strArr2 = this.cipherSuitesAsString;
        if (strArr2 == null) {
            return true;
        }
        String[] enabledCipherSuites = socket.getEnabledCipherSuites();
        return IoUtils.intersect(CipherSuite.ORDER_BY_NAME, strArr2, enabledCipherSuites);
    }

    /**
     * Parses each stored name into a TLS version; null means no restriction.
     */
    public final List tlsVersions() {
        String[] strArr = this.tlsVersionsAsString;
        if (strArr == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add(ViewUtils2.parseTlsVersion(str));
        }
        return ListUtils.toImmutableList(arrayList);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConnectionSpec)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ConnectionSpec connectionSpec = (ConnectionSpec) other;
        boolean z = connectionSpec.isTls;
        boolean z2 = this.isTls;
        if (z2 != z) {
            return false;
        }
        // Cleartext specs compare equal whatever their arrays hold; TLS specs need equal arrays
        // and the same extension flag.
        return !z2 || (Arrays.equals(this.cipherSuitesAsString, connectionSpec.cipherSuitesAsString)
                && Arrays.equals(this.tlsVersionsAsString, connectionSpec.tlsVersionsAsString)
                && this.supportsTlsExtensions == connectionSpec.supportsTlsExtensions);
    }

    @Override
    public final int hashCode() {
        // A constant for non-TLS specs keeps hashCode consistent with equals, which ignores their
        // fields.
        if (!this.isTls) {
            return 17;
        }
        String[] strArr = this.cipherSuitesAsString;
        // 527 is 17 times 31, the seed-then-multiply scheme; a null array adds 0.
        int iHashCode = (527 + (strArr != null ? Arrays.hashCode(strArr) : 0)) * 31;
        String[] strArr2 = this.tlsVersionsAsString;
        // The flag adds 1 when extensions are unsupported and 0 otherwise, which still agrees with
        // equals.
        return ((iHashCode + (strArr2 != null ? Arrays.hashCode(strArr2) : 0)) * 31) + (!this.supportsTlsExtensions ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Cleartext specs print with no fields.
        if (!this.isTls) {
            return "ConnectionSpec()";
        }
        StringBuilder sb = new StringBuilder("ConnectionSpec(cipherSuites=");
        // A null list prints as [all enabled].
        sb.append(Objects.toString(cipherSuites(), "[all enabled]"));
        sb.append(", tlsVersions=");
        sb.append(Objects.toString(tlsVersions(), "[all enabled]"));
        sb.append(", supportsTlsExtensions=");
        return Exceptions.appendSupportsTls(sb, this.supportsTlsExtensions, ')');
    }
}
