// Stand-in for the vendor SDK's VIP-UI switch (obfuscated a_4.e()): whether VIP offers are shown; on, as billing is a stand-in that answers unpaid.
package com.ahzy.common.util.a;

public final class a_4 {
    private a_4() {
    }

    public static boolean e() {
        return true;
    }
}
