// Stand-in for the vendor SDK's page-state layout ids; the layouts are the app's own.
package com.ahzy.base.res;

import com.ralveza.zyjc.R;

public final class LayoutIds {
    public static final int base_layout_loading = R.layout.base_layout_loading;
    public static final int base_layout_empty = R.layout.base_layout_empty;
    public static final int base_layout_error = R.layout.base_layout_error;

    private LayoutIds() {
    }
}
