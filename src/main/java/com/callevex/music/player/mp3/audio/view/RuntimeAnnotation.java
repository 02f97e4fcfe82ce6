/*
 * A marker annotation with no members, retained at run time so reflection can read it.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotation {
}
