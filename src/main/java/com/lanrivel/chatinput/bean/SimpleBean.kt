/*
 * Holds a single mutable integer value.
 */
package com.lanrivel.chatinput.bean

data class SimpleBean(
    var simple: Int,
)
