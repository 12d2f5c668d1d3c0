// Stand-in for the vendor SDK's page-state view ids; the ids are the app's own.
package com.ahzy.base.res;

import com.ralveza.zyjc.R;

public final class ResIds {
    public static final int appPageStateContainer = R.id.appPageStateContainer;
    public static final int appContent = R.id.appContent;
    public static final int state_view = R.id.state_view;
    public static final int state_view_msg = R.id.state_view_msg;
    public static final int state_view_bt_retry = R.id.state_view_bt_retry;

    private ResIds() {
    }
}
