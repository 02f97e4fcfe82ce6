/*
 * Encodes a client info object as two fields: a constant Android client type and the object's
 * androidClientInfo value. Both are written through a shared encoder context by a single static
 * instance.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class ClientInfoEncoder implements Marker2 {
    public static final ClientInfoEncoder INSTANCE;
    public static final FieldKey clientTypeKey;
    public static final FieldKey clientInfoKey;
    
    static {
        INSTANCE = new ClientInfoEncoder();
        clientTypeKey = FieldKey.of("clientType");
        clientInfoKey = FieldKey.of("androidClientInfo");
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final ClientInfo clientInfo = (ClientInfo)o;
        final EncoderContext context = (EncoderContext)o2;
        // The cast requires a SimpleClientInfo; any other ClientInfo implementation fails here
        // with ClassCastException.
        final SimpleClientInfo info = (SimpleClientInfo)clientInfo;
        // The getClass call only forces a NullPointerException when info is null.
        info.getClass();
        context.add(ClientInfoEncoder.clientTypeKey, ClientType.ANDROID_FIREBASE);
        context.add(ClientInfoEncoder.clientInfoKey, info.androidClientInfo);
    }
}
