// Stand-in for the vendor API factory (api.PaperRecordBinder): keeps the buffer it is given (decodes nothing) and builds the AhzyApi handle.
package api;

import com.ahzy.common.net.AhzyApi;

import java.nio.ByteBuffer;

public class PaperRecordBinder {

    private static ByteBuffer data;

    /** Keeps the packed data as given; nothing reads or decodes it. */
    public static void bind(ByteBuffer buffer) {
        data = buffer;
    }

    public AhzyApi create() {
        return new AhzyApi() {
        };
    }
}
