/*
 * Callback that receives a clicked item's position and the item itself.
 */
package com.lanrivel.chatinput.adapter.dj.base

interface ItemClickListener<T> {
    fun click(position: Int,item:T)
}
