package com.callevex.music.player.mp3.audio.view

/** A product as the store listed it: its id, the formatted price and the offer it is sold under. */
class ProductInfo {
    @JvmField
    var productId: String = ""

    @JvmField
    var price: String? = null

    @JvmField
    var offerId: String = ""
}
