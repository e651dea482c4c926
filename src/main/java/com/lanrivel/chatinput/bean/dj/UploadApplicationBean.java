/*
 * Serializable pair of an application's display name and package name; both fields stay null until
 * assigned.
 */
package com.lanrivel.chatinput.bean.dj;

import java.io.Serializable;

public class UploadApplicationBean implements Serializable {

    public String appName;
    public String packageName;
}
