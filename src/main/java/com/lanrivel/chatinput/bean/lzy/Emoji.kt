/*
 * Holds two URL strings, smallUrl and sourceUrl, compared by value.
 */
package com.lanrivel.chatinput.bean.lzy

data class Emoji(val smallUrl: String, val sourceUrl: String)
