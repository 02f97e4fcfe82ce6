/*
 * A token of type 2 whose reset also drops its attributes. toString prints the tag name in angle
 * brackets, or [unset] when there is none, and adds the attributes when at least one is present.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ResettableValue extends HtmlTagToken {
    public ResettableValue() {
        this.type = 2;
    }
    @Override
    public final void onReset() {
        reset();
    }

    @Override
    public final HtmlTagToken reset() {
        super.reset();
        this.attributes = null;
        return this;
    }

    @Override
    public final String toString() {
        String str = "[unset]";
        // With attributes, a tag a prints "<a ", then the attributes' own text, then ">". Without
        // them it prints "<a>".
        if (hasAttributes() && this.attributes.size > 0) {
            StringBuilder sb = new StringBuilder("<");
            String str2 = this.tagName;
            if (str2 != null) {
                str = str2;
            }
            sb.append(str);
            sb.append(" ");
            sb.append(this.attributes.toString());
            sb.append(">");
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder("<");
        String str3 = this.tagName;
        if (str3 != null) {
            str = str3;
        }
        return StringUtil2.concat(sb2, str, ">");
    }
}
