/*
 * Holds the angle screen's LiveData state: photoShown starts false and angleText starts at "90".
 */
package com.ralveza.zyjc.main.fragment.angle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.zyjc.base.ZypgBaseViewModel

class AngleMeasureViewModel(
    app: Application
) : ZypgBaseViewModel(app) {
    var photoShown = MutableLiveData(false)
    val angleText = MutableLiveData("90")
}
