/*
 * Single-method contract that maps one X509Certificate to another through findTrustedCertificate.
 */
package com.callevex.music.player.mp3.audio.view;

import java.security.cert.X509Certificate;

public interface CertificateFinder {
    X509Certificate findTrustedCertificate(X509Certificate certificate);
}
