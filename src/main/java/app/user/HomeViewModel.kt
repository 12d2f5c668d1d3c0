/*
 * A view model built from the Application that adds no members to BaseViewModel.
 */
package app.user

import android.app.Application
import com.ahzy.common.module.base.BaseViewModel

class HomeViewModel(app: Application) : BaseViewModel(app)
