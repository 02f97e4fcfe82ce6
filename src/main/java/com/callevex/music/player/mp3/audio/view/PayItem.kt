package com.callevex.music.player.mp3.audio.view

/** One thing the purchase screen sells: the product and the store offer to buy it with. */
class PayItem(@JvmField val productId: String, @JvmField val offerId: String)
