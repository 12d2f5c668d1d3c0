/*
 * Named entry whose ObservableBoolean selection flag data binding can observe.
 */
package com.ralveza.zyjc.data.model

import androidx.databinding.ObservableBoolean

data class PaperItemBean(
    var mName: String, var mSelect: ObservableBoolean = ObservableBoolean(false)
)
