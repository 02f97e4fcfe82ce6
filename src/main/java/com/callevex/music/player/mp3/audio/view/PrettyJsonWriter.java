/*
 * Adds line breaks and indentation to the output of OutputComposer. indent and unIndent track the
 * nesting depth, and nextItem starts a new line with one indent string per level.
 */
package com.callevex.music.player.mp3.audio.view;

/**
 * Writes JSON to pretty text.
 */
public final class PrettyJsonWriter extends OutputComposer {
    public final JsonFormat options;

    public int indentLevel;

    /**
     * Creates [PrettyJsonWriter] with prettifying output
     */
    public PrettyJsonWriter( TrackBuffer sink,  JsonFormat json) {
        super(sink);
        options = json;
    }
    @Override
    public void indent() {
        // Marks the next item as the first one at the new level.
        writingFirst = true;
        indentLevel++;
    }

    @Override
    public void nextItem() {
        writingFirst = false;
        print("\n");
        int i = 0;
        // At depth 2 with an indent of two spaces, this writes a newline followed by four spaces.
        for (int n = indentLevel; i < n; i++) {
            print(options.configuration.prettyPrintIndent);
        }
    }

    @Override
    public void space() {
        print(' ');
    }

    @Override
    public void unIndent() {
        indentLevel--;
    }
}
