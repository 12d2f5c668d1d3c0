/*
 * Adapts three optional lambdas to one OnTabSelectedListener, so a caller passes only the events
 * it needs, for example onSelected alone.
 */
package com.ralveza.zyjc.widget

import com.google.android.material.tabs.TabLayout

fun TabLayout.addOnTabSelectedCallbacks(
    onSelected: (TabLayout.Tab) -> Unit = {},
    onUnselected: (TabLayout.Tab) -> Unit = {},
    onReselected: (TabLayout.Tab) -> Unit = {}
) {
    // Each call adds a new listener; nothing here removes it.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)

        override fun onTabUnselected(tab: TabLayout.Tab) = onUnselected(tab)

        override fun onTabReselected(tab: TabLayout.Tab) = onReselected(tab)
    })
}
