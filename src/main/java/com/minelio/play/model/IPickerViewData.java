package com.minelio.play.model;

/**
 * An item that a picker wheel can show: the wheel displays getPickerViewText().
 */
public interface IPickerViewData {
    /**
     * The text the wheel shows for this item in its row.
     */
    String getPickerViewText();
}
