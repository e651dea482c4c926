/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.lanrivel.chatinput.utils.lzy

object DemoUtils
