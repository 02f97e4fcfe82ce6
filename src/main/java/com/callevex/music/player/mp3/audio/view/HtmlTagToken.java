package com.callevex.music.player.mp3.audio.view;

public abstract class HtmlTagToken extends ParserToken {
    public String tagName;
    public String normalName;
    public String pendingAttrName;
    public String pendingAttrValue;
    public TagAttributes attributes;
    public final StringBuilder tagNameBuilder = new StringBuilder();
    public boolean hasPendingAttr = false;
    public final StringBuilder valueBuilder = new StringBuilder();
    public boolean hasValue = false;
    public boolean hasEmptyValue = false;
    public boolean selfClosing = false;

    public HtmlTagToken() {
        super((byte) 0, 2);
    }

    @Override
    public void resetState() {
        reset();
    }

    public final void appendValueChar(char c) {
        this.hasValue = true;
        String str = this.pendingAttrValue;
        StringBuilder sb = this.valueBuilder;
        if (str != null) {
            sb.append(str);
            this.pendingAttrValue = null;
        }
        sb.append(c);
    }

    public final void appendValueString(String str) {
        this.hasValue = true;
        String str2 = this.pendingAttrValue;
        StringBuilder sb = this.valueBuilder;
        if (str2 != null) {
            sb.append(str2);
            this.pendingAttrValue = null;
        }
        if (sb.length() == 0) {
            this.pendingAttrValue = str;
        } else {
            sb.append(str);
        }
    }

    public final void appendCodePoints(int[] iArr) {
        this.hasValue = true;
        String str = this.pendingAttrValue;
        StringBuilder sb = this.valueBuilder;
        if (str != null) {
            sb.append(str);
            this.pendingAttrValue = null;
        }
        for (int i : iArr) {
            sb.appendCodePoint(i);
        }
    }

    public final void appendTagName(String str) {
        String replace = str.replace('\u0000', (char) 65533);
        String str2 = this.tagName;
        if (str2 != null) {
            replace = str2.concat(replace);
        }
        this.tagName = replace;
        this.normalName = StringUtils.normalize(replace.trim());
    }

    public final boolean hasAttributes() {
        return this.attributes != null;
    }

    public final String requireTagName() {
        String str = this.tagName;
        if (str == null || str.length() == 0) {
            throw new ValidationFailure("Must be false");
        }
        return this.tagName;
    }

    public final void setTagName(String str) {
        this.tagName = str;
        this.normalName = StringUtils.normalize(str.trim());
    }

    public final void finishAttribute() {
        if (this.attributes == null) {
            this.attributes = new TagAttributes();
        }
        boolean pending = this.hasPendingAttr;
        StringBuilder sb = this.valueBuilder;
        StringBuilder nameSb = this.tagNameBuilder;
        // Attributes beyond the first 512 are dropped.
        if (pending && this.attributes.size < 512) {
            String name = (nameSb.length() > 0 ? nameSb.toString() : this.pendingAttrName).trim();
            if (name.length() > 0) {
                String value = this.hasValue ? sb.length() > 0 ? sb.toString() : this.pendingAttrValue : this.hasEmptyValue ? "" : null;
                this.attributes.add(name, value);
            }
        }
        ParserToken.resetBuilder(nameSb);
        this.pendingAttrName = null;
        this.hasPendingAttr = false;
        ParserToken.resetBuilder(sb);
        this.pendingAttrValue = null;
        this.hasValue = false;
        this.hasEmptyValue = false;
    }

    public HtmlTagToken reset() {
        this.tagName = null;
        this.normalName = null;
        ParserToken.resetBuilder(this.tagNameBuilder);
        this.pendingAttrName = null;
        this.hasPendingAttr = false;
        ParserToken.resetBuilder(this.valueBuilder);
        this.pendingAttrValue = null;
        this.hasEmptyValue = false;
        this.hasValue = false;
        this.selfClosing = false;
        this.attributes = null;
        return this;
    }
}
