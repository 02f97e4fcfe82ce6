package com.callevex.music.player.mp3.audio.view

/**
 * The price of a VIP product as the purchase screen shows it (product id and formatted price).
 */
class PriceDetails(val productId: String, val formattedPrice: String)
