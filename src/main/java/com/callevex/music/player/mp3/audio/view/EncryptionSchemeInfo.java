/*
 * Immutable description of how samples are encrypted. The constructor checks how the IV size and
 * the explicit IV relate, stores the scheme fields, and builds a SampleCryptoData whose mode
 * depends on the scheme type.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.Nullable;

public final class EncryptionSchemeInfo {
    @Nullable public final byte[] iv;
    public final SampleCryptoData cryptoInfo;

    public final boolean encrypted;
    @Nullable public final String schemeType;
    public final int ivSize;

    public EncryptionSchemeInfo(
            boolean encrypted,
            @Nullable String schemeType,
            int ivSize,
            byte[] keyId,
            int patternBlocksToEncrypt,
            int patternBlocksToSkip,
            @Nullable byte[] iv) {
        // Exactly one of the two conditions must hold: ivSize is 0, or iv is null. For example,
        // ivSize 8 with a null iv passes, but ivSize 0 with a null iv fails.
        Preconditions2.checkArgument((ivSize == 0) ^ (iv == null));
        this.encrypted = encrypted;
        this.schemeType = schemeType;
        this.ivSize = ivSize;
        this.iv = iv;
        // Mode 1 covers a null scheme and cenc/cens; cbc1 and cbcs change it to 2.
        int mode = 1;
        if (schemeType != null) {
            switch (schemeType) {
                case "cenc":
                case "cens":
                    break;
                case "cbc1":
                case "cbcs":
                    mode = 2;
                    break;
                default:
                    // Unknown scheme types fall back to mode 1
                    new StringBuilder(schemeType.length() + 68);
                    break;
            }
        }
        cryptoInfo =
                new SampleCryptoData(mode, keyId, patternBlocksToEncrypt, patternBlocksToSkip);
    }
}
