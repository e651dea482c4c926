/*
 * Holds one chat message's text content and its role label.
 */
package com.lanrivel.chatinput.bean.dj

data class ChatMessagesBean(
    var content: String,
    var role: String,
)
