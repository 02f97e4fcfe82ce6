package com.callevex.music.player.mp3.audio.view

/** A product with the offer id it is bought under ("" when it has none). */
class ProductOffer(@JvmField val product: ProductInfo, @JvmField val offerId: String)
