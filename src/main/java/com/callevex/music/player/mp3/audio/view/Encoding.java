package com.callevex.music.player.mp3.audio.view;

/** A named encoding; instances are equal when their names are equal. */
public final class Encoding {

  public final String name;

  /**
   * Creates an instance with the given {@code name}.
   *
   * @param name See {@link #name}.
   */
  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode dereference name without further checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Encoding)) {
      return false;
    }

    Encoding otherEncoding = (Encoding) other;
    return this.name.equals(otherEncoding.name);
  }

  @Override
  public int hashCode() {
    // The hash depends only on name, which keeps it consistent with equals.
    return name.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Encoding{" + "name=\"" + name + "\"" + "}";
  }
}
