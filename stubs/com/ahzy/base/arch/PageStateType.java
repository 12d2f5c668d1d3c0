// Stand-in for the vendor SDK's page state kinds shown by app.pagestate.PageStateManager.
package com.ahzy.base.arch;

public enum PageStateType {
    NORMAL, LOADING, ERROR, EMPTY
}
