/*
 * Event with a mutable active flag and an Int source.
 */
package com.lanrivel.chatinput.event.dj

data class ActiveEvent(var isActive:Boolean,var source:Int){
}
