package com.ralveza.zyjc.main.fragment.ruler

import android.app.Application
import com.ralveza.zyjc.base.ZypgBaseViewModel

/**
 * View model of the ruler (right-angle) tool; its screen is not in the app.
 */
class RulerViewModel(app: Application) : ZypgBaseViewModel(app)
