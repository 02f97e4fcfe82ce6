/*
 * DataException subtype that only carries a message.
 */
package com.callevex.music.player.mp3.audio.view;

public final
class MessageException extends DataException
{
    public
    MessageException(String s)
    {
        super(s);
    }
}
