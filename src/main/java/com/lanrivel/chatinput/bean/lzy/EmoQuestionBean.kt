package com.lanrivel.chatinput.bean.lzy

/**
 * One sample question of an emotional Q&A topic, read from assets/sence.json.
 */
data class EmoQuestionBean(val name: String)
