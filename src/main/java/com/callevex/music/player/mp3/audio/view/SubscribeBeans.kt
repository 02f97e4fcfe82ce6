package com.callevex.music.player.mp3.audio.view

/**
 * The VIP products offered on the purchase screen.
 */
class SubscribeBeans(val items: List<PriceDetails>)
