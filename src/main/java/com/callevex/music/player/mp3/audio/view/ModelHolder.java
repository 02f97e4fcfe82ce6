/*
 * Copies product and key from AdIds; values of other types throw ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ModelHolder {
    public final ProductDetails model;
    public final String key;

    public ModelHolder(AdIds adIds) {
        this.model = (ProductDetails) adIds.product;
        this.key = (String) adIds.key;
    }
}
