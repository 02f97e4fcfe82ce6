/*
 * Declares one callback that turns an sG and a usedData list into an Object.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public interface ValueResolver {
    Object resolve(sG methodDeclaration, ArrayList usedData);
}
