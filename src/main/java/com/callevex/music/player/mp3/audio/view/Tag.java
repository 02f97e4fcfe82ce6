package com.callevex.music.player.mp3.audio.view;

/** An HTML tag: its name, whether it is a block or an inline element, and whether it keeps whitespace. */
public final class Tag {
   public final String name;
   public final boolean block;
   public final boolean inline;
   public final boolean preserveWhitespace;

   public Tag(String name, boolean block) {
      this.name = name;
      this.block = block;
      this.inline = !block;
      this.preserveWhitespace = name.equals("pre") || name.equals("textarea") || name.equals("plaintext") || name.equals("title");
   }
}
