/*
 * Resolves protobuf enum numbers to ErrorCodes by passing each number to ErrorCodes.forNumber.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.protobuf.Internal;

public final class EnumValueMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public ErrorCodes findValueByNumber(int i) {
        return ErrorCodes.forNumber(i);
    }
}
