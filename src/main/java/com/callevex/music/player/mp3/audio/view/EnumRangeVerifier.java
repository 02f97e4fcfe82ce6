/*
 * Protobuf enum verifier that accepts a number only when ErrorCodes.forNumber maps it to a
 * constant. The private constructor leaves INSTANCE as the only object.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.protobuf.Internal;

public final class EnumRangeVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE;
    
    private EnumRangeVerifier() {
    }
    
    @Override
    public boolean isInRange(final int n) {
        return ErrorCodes.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new EnumRangeVerifier();
    }
}
