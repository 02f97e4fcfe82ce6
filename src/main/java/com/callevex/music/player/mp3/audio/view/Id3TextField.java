/*
 * Text tag field with a fixed id and content that can change. It always reports ISO-8859-1 as its
 * encoding and is never binary. Calls that try to change the encoding or the binary flag have no
 * effect.
 */
package com.callevex.music.player.mp3.audio.view;

import org.jaudiotagger.tag.TagField;
import org.jaudiotagger.tag.TagTextField;

public final class Id3TextField implements TagTextField {
    public String content;
    public final String tagId;

    public Id3TextField(String tagId, String content) {
        this.tagId = tagId;
        this.content = content;
    }

    @Override
    public final void copyContent(TagField field) {
        // A field that is not a text field is skipped, and the current content stays as it is.
        if (field instanceof TagTextField) {
            this.content = ((TagTextField) field).getContent();
        }
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final String getEncoding() {
        return "ISO-8859-1";
    }

    @Override
    public final String getId() {
        return tagId;
    }

    @Override
    public final byte[] getRawContent() {
        // Null content gives an empty array and is never passed to the encoder.
        return this.content == null ? new byte[0] : StringCodec.encode(this.content, "ISO-8859-1");
    }

    @Override
    public final boolean isBinary() {
        return false;
    }

    @Override
    public final void isBinary(boolean binary) {
    }

    @Override
    public final boolean isCommon() {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Only an exact empty string counts as empty; a string of spaces does not.
        return this.content.equals("");
    }

    @Override
    public final void setContent(String content) {
        this.content = content;
    }

    @Override
    public final void setEncoding(String encoding) {
    }

    @Override
    public final String toString() {
        // Returns the bare content, which may be null.
        return this.content;
    }

}
