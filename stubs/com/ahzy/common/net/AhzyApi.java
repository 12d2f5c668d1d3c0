// Stand-in for the vendor SDK's server API handle: keeps the data it was built from and decodes nothing.
package com.ahzy.common.net;

public interface AhzyApi {
}
