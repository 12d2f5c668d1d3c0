// Stand-in for the vendor SDK's sign-in channels.
package com.ahzy.common.data.bean;

public enum LoginChannel {
    WECHAT, QQ
}
