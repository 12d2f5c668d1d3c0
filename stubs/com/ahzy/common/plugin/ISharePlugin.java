// Stand-in for the vendor SDK's share plugin: only its platform names.
package com.ahzy.common.plugin;

public interface ISharePlugin {
    enum SharePlatform {
        WECHAT, WECHAT_MOMENTS, QQ
    }
}
