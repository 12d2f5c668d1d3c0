// Stand-in for the vendor SDK's payment channels (billing stand-in).
package com.ahzy.common.data.bean;

public enum PayChannel {
    WEPAY, ALIPAY
}
