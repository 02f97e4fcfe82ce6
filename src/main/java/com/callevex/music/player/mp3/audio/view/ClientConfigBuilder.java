/*
 * Mutable set of HTTP client settings, filled with defaults in the constructor and changed by
 * assigning fields or through the timeout setters. Interceptor lists start empty; redirects, SSL
 * redirects and retry on connection failure start enabled.
 */
package com.callevex.music.player.mp3.audio.view;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientConfigBuilder {
    public AdEventListener3 routeDatabase;
    public DiskCache cache;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactoryOrNull;
    public X509TrustManager trustManager;
    public SongDeleter certificateChainCleaner;
    /**
     * The dispatcher, connection pool and event listener factory are created per builder, so
     * builders never share them.
     */
    public PaidEventHandler dispatcher = new PaidEventHandler(9);
    public AdEventListener3 connectionPool = new AdEventListener3(2);
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public IndexedFactory eventListenerFactory = new IndexedFactory(26);
    public boolean retryOnConnectionFailure = true;
    public AnalyticsTracker authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public PrefsProvider cookieJar;
    public AdLabelSource connectionSpecs;
    public AnalyticsTracker proxyAuthenticator;
    public SocketFactory socketFactory;
    public List protocols;
    public List connectionSpecList;
    public HostResolver dns;
    public CertificatePinner certificatePinner;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public long minWebSocketMessageToCompress;

    public ClientConfigBuilder() {
        // The chained assignment stores the default in authenticator and keeps it in a local, so
        // proxyAuthenticator below gets the same instance.
        AnalyticsTracker defaultAuthenticator = this.authenticator = AnalyticsTracker.DEFAULT;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = PrefsProvider.DEFAULT;
        this.connectionSpecs = AdLabelSource.DEFAULT;
        this.proxyAuthenticator = defaultAuthenticator;
        this.socketFactory = SocketFactory.getDefault();
        this.protocols = HttpClient.DEFAULT_PROTOCOLS;
        this.connectionSpecList = HttpClient.DEFAULT_CONNECTION_SPECS;
        this.dns = HostResolver.INSTANCE;
        this.certificatePinner = CertificatePinner.DEFAULT;
        // All three timeouts default to 10000 milliseconds.
        this.connectTimeoutMillis = 10000;
        this.readTimeoutMillis = 10000;
        this.writeTimeoutMillis = 10000;
        this.minWebSocketMessageToCompress = 1024L;
    }

    /**
     * Stores whatever DurationUtil.checkDuration returns for the pair; a null unit is rejected
     * before that call.
     */
    public final void setConnectTimeout(long timeout, TimeUnit unit) {
        RuntimeChecks.checkParameterNotNull(unit, "unit");
        this.connectTimeoutMillis = DurationUtil.checkDuration(timeout, unit);
    }

    /**
     * Same conversion as setConnectTimeout, applied to readTimeoutMillis.
     */
    public final void setReadTimeout(long timeout, TimeUnit unit) {
        RuntimeChecks.checkParameterNotNull(unit, "unit");
        this.readTimeoutMillis = DurationUtil.checkDuration(timeout, unit);
    }
}
