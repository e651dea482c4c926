/*
 * Pairs an Int role with a content string; equality and hashCode compare both fields.
 */
package com.lanrivel.chatinput.bean.lzy

data class EmoQuestionChatBean(val role: Int, val content: String)
