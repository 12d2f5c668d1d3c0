// Stand-in for the vendor SDK's load-more states of a list page.
package com.ahzy.base.arch.list.loadmore;

public enum LoadMoreState {
    STATE_NONE, STATE_LOADING, STATE_FINISHED, STATE_END, STATE_ERROR
}
