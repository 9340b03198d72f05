package t4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a library's UTF-8 tail check: 0 when the bytes from the lead byte at index - 1 up
 * to limit are whole, well-formed UTF-8, otherwise non-zero.
 */
public final class i9 {
    public static int a(byte[] bytes, int index, int limit) {
        try {
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes, index - 1, limit - index + 1));
            return 0;
        } catch (CharacterCodingException e) {
            return -1;
        }
    }
}
