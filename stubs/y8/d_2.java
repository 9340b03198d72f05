package y8;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a Data Matrix encoder library's encoder context: the message, the position in it,
 * the codewords written so far, the encodation to switch to and the symbol size chosen so far.
 */
public final class d_2 {
    /** Data capacities of the standard square Data Matrix sizes, 10x10 to 144x144. */
    private static final int[] SQUARE_CAPACITIES = {
            3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696,
            816, 1050, 1304, 1558};

    public final String a;
    public final StringBuilder codewords = new StringBuilder();
    public int f;
    public int g_2 = -1;
    public SymbolInfo h;

    /** Rejects a message with characters outside ISO-8859-1. */
    public d_2(String message) {
        if (!StandardCharsets.ISO_8859_1.newEncoder().canEncode(message)) {
            throw new IllegalArgumentException("Not ISO-8859-1: " + message);
        }
        this.a = message;
    }

    public char b() {
        return a.charAt(f);
    }

    public boolean d() {
        return f < a.length();
    }

    public int a() {
        return codewords.length();
    }

    public void g(char codeword) {
        codewords.append(codeword);
    }

    public void h(String codewords) {
        this.codewords.append(codewords);
    }

    /** Keeps the chosen size while it holds count codewords, else picks the smallest that does. */
    public void f(int count) {
        if (h != null && count <= h.b) {
            return;
        }
        // Only square sizes are searched here, unlike the library's default lookup, which also
        // considers rectangular ones.
        for (int capacity : SQUARE_CAPACITIES) {
            if (capacity >= count) {
                h = new SymbolInfo(capacity);
                return;
            }
        }
        throw new IllegalArgumentException("No symbol size holds " + count + " codewords");
    }

    public static final class SymbolInfo {
        public final int b;

        SymbolInfo(int dataCapacity) {
            this.b = dataCapacity;
        }
    }
}
