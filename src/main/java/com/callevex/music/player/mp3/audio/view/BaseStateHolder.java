/*
 * Abstract base that adds no members of its own to StateHolderRoot.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class BaseStateHolder extends StateHolderRoot {
}
