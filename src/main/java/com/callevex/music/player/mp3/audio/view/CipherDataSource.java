/*
 * Wraps another DataSource and decrypts its bytes with AES in CBC mode, using the key and IV given
 * at construction. open builds the cipher, wraps an opener for the upstream and DataSpec in a
 * CipherInputStream, and read pulls decrypted bytes from that stream. The URI, response headers
 * and transfer listeners pass straight through to upstream. open must run before read, since read
 * uses the stream that open creates, and close drops that stream and closes upstream.
 */
package com.callevex.music.player.mp3.audio.view;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherDataSource implements DataSource {
    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;
    public CipherInputStream cipherStream;

    public CipherDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }
    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // getClass() serves as a null check, so a null listener throws before it reaches upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }
    @Override
    public final long open(DataSpec dataSpec) throws PlayerIoException, StatusIOException, UnsupportedEncodingException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // A missing algorithm or padding scheme becomes an unchecked RuntimeException, not an
            // I/O error.
            throw new RuntimeException(e);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
        try {
            // mode 2 decrypts
            cipher.init(2, secretKeySpec, ivParameterSpec);
            DataSpecOpener dataSourceInputStream = new DataSpecOpener(this.upstream, dataSpec);
            // The cipher stream is assigned before the upstream opens, so close will still release
            // upstream even if the open call below throws after this point.
            this.cipherStream = new CipherInputStream(dataSourceInputStream, cipher);
            dataSourceInputStream.open();
            // Returns -1 instead of a length, so no decrypted size is reported; with PKCS7 padding
            // removed, the plaintext is shorter than the encrypted input.
            return -1;
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Calling read before open fails here with a NullPointerException.
        this.cipherStream.getClass();
        int bytesRead = this.cipherStream.read(buffer, offset, length);
        // Any negative count from the cipher stream is mapped to -1, the end-of-input value.
        return bytesRead >= 0 ? bytesRead : -1;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws SourceCloseException, StreamCloseException, ChannelCloseException, DataCloseException, ResourceCloseException {
        // Upstream is closed only when a stream exists, so a second close, or a close with no
        // open, does nothing.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }
}
