/*
 * Declares ItemKeyboardTryItemAdapter as an empty class with no members or supertype.
 */
package com.lanrivel.chatinput.adapter.lzy

class ItemKeyboardTryItemAdapter
