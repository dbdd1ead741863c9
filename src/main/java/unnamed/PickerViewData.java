package unnamed;

/**
 * An item of an options picker: the text the picker's wheel shows for it.
 */
public interface PickerViewData {

    String getPickerViewText();
}
