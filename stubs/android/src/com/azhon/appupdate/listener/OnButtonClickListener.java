// Stand-in for azhon AppUpdate 3.x (not served by the registries): told which button of the update
// dialog was pressed.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    /** id passed when "update now" is pressed */
    int UPDATE = 0;
    /** id passed when the update is put off */
    int CANCEL = 1;

    void onButtonClick(int id);
}
