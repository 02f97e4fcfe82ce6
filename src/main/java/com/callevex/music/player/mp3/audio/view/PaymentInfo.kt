package com.callevex.music.player.mp3.audio.view

/** What the purchase screen shows: the products the store answered for, with their prices. */
class PaymentInfo(@JvmField val products: List<ProductInfo>) {

    fun find(productId: String): ProductInfo? = products.firstOrNull { it.productId == productId }
}
