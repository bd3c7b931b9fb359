/*
 * Builds a key string from a fixed text by swapping each adjacent pair of its UTF-8 bytes and
 * passes it with the input to DesUtil.decrypt. Empty input and any failure both yield an empty
 * string.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class CryptoUtils {
    public static String getDesKey() {
        byte[] tmp = toUtf8Bytes("com.nearme.mcs");
        // With an odd length the last byte is left out of the swapping: for 5 bytes, pairs 0-1 and
        // 2-3 swap and byte 4 stays in place.
        int bitEnable = tmp.length % 2 == 0 ? tmp.length : tmp.length - 1;
        byte swap;
        for (int i = 0; i < bitEnable; i = i + 2) {
            swap = tmp[i];
            tmp[i] = tmp[i + 1];
            tmp[i + 1] = swap;
        }

        return tmp != null ? new String(tmp, Charset.forName("UTF-8")) : "";
    }

    public static String desDecrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            return DesUtil.decrypt(content, getDesKey());
        } catch (Exception e) {
            // The exception is only logged, so callers see the same empty result as for empty
            // input and cannot tell the two cases apart.
            LogUtil.e("desDecrypt-" + e.getMessage());
        }
        return "";
    }

    public static byte[] toUtf8Bytes(String in) {
        try {
            return in.getBytes("UTF-8");
        } catch (UnsupportedEncodingException pass) {
            // ignore
        }
        return new byte[0];
    }
}
