/*
 * Lets protobuf parsing map a wire number to a ProtoEnum by delegating to ProtoEnum.forNumber.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.protobuf.Internal;

public final class EnumNumberMap implements Internal.EnumLiteMap {

    @Override
    public ProtoEnum findValueByNumber(int number) {
        return ProtoEnum.forNumber(number);
    }
}
