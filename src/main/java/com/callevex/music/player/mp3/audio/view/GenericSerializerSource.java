package com.callevex.music.player.mp3.audio.view;

/**
 * Nested serializers are reported separately for type parameters and for child elements.
 */
public
interface GenericSerializerSource extends ContentSource
{
    /**
     * @return array of type parameters serializers
     */
    ContentSource[] typeParametersSerializers();



    /**
     * @return array of child serializers
     */
    ContentSource[] childSerializers();
}
