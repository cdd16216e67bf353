package com.minelio.play.bean;

import com.minelio.play.model.IPickerViewData;

/** A day choice of the order time picker. */
public class TimeBean implements IPickerViewData {
    private String name;

    public TimeBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the name exactly as given, with no formatting.
        return name;
    }
}
