/*
 * Pairs an Int type with the ans string; equality and hashCode compare both fields.
 */
package com.lanrivel.chatinput.bean.lzy

data class DefaultResultBean(val type: Int, val ans: String)
