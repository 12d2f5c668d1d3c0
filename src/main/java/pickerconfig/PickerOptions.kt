package pickerconfig

/** [max]: how many images the user may pick. */
data class PickerOptions(val max: Int = 1)
