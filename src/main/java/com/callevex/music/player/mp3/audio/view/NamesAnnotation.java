/*
 * Declares an annotation, kept at runtime for reflection, that holds an array of name strings.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamesAnnotation {
   String[] names();
}
