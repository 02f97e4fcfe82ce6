/*
 * Small text holder whose kind is fixed by the constructor used: the string constructor sets kind
 * 1, so toString wraps the text in angle brackets, and the no-argument form falls back to
 * Object.toString.
 */
package com.callevex.music.player.mp3.audio.view;

public final class BracketedValue {
    public final int kind;
    public String text;

    public BracketedValue() {
        this.kind = 0;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return StringBuilderUtils.appendAndClose(new StringBuilder("<"), this.text, '>');
            default:
                return super.toString();
        }
    }

    public BracketedValue(String str) {
        this.kind = 1;
        this.text = str;
    }
}
