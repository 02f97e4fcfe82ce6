/*
 * Immutable pair of integer x and y with value equality and copy.
 */
package com.callevex.music.player.mp3.audio.view

data class Coordinate(val x: Int, val y: Int)
