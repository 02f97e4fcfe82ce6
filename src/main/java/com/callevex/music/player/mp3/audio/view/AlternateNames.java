/*
 * Runtime-visible annotation that holds a primary name in value and optional extra names in
 * alternate, which defaults to empty.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
    String[] alternate() default {};

    String value();
}
