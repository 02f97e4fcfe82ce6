/*
 * Empty abstract base type with no members; subclasses supply all state and behaviour.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class BaseEntry {}
