/*
 * Empty marker interface: it declares no methods, so implementing it adds no behavior beyond the
 * type.
 */
package com.lanrivel.chatinput.bean.dj;

public interface NoProguard {

}
