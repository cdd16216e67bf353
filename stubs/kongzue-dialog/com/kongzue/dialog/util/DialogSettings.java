// Stand-in for DialogSettings of Kongzue Dialog (com.kongzue.dialog), which no registry serves: the
// global dialog style setting.
package com.kongzue.dialog.util;

public class DialogSettings {
    /**
     * Nothing in this stub reads the style, unlike Kongzue Dialog, which draws its dialogs in it.
     */
    public static STYLE style;

    public enum STYLE {
        STYLE_IOS
    }
}
