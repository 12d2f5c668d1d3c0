package app.strings;

import api.PaperRecordBinder;
import java.nio.ByteBuffer;

// Builds a read-only byte buffer from packed string data and hands it to PaperRecordBinder.
public final class EmptyTextConstants {

    /**
     * Shared empty string constant.
     */
    public static final String EMPTY = "";

    static {
        byte[] romData = new byte[122784];
        String[] raw = {"",
                ""};
        int length = 0;
        for (int i = 0; i < 2; i++) {
            length += raw[i].length();
        }
        if (length != 122784) {
            throw new RuntimeException("");
        }

        int index = 0;
        for (int k = 0; k < 2; k++) {
            String s = raw[k];
            int i = 0;
            while (i < s.length()) {
                romData[index] = (byte) s.charAt(i);
                i++;
                index++;
            }
        }

        // Pairs of (skip, count): after skipping, set the high bit on the next run of bytes.
        index = 0;
        for (int i = 0; i < 502; i += 2) {
            int skip = ""
                    .charAt(i) + 1;
            int limit = ""
                    .charAt(i + 1) + 1;
            index += skip;
            for (int j = 0; j < limit; j++) {
                romData[index] |= 0x80;
                index++;
            }
        }
        PaperRecordBinder.bind(ByteBuffer.wrap(romData).asReadOnlyBuffer());
    }
}
