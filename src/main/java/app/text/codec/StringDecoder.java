package app.text.codec;

public class StringDecoder {
    private static final String[] charChunks = {""};
    private static final String[] indexChunks = {"","","",""};
    private static final String[] offsetChunks = {new String(new char[2 * 4096])};

    // Each offset entry is two chars (low and high 16 bits); the next entry's offset marks the end of this string.
    public static String decode(int stringId) {
        final int i = stringId / 4096;
        final int j = stringId % 4096;
        final int k = (stringId + 1) / 4096;
        final int l = (stringId + 1) % 4096;
        final int startIndex = (offsetChunks[i].charAt(2*j) & 0xFFFF)
                                | ((offsetChunks[i].charAt(2*j+1) & 0xFFFF) << 16);
        final int endIndex = (offsetChunks[k].charAt(2*l) & 0xFFFF)
                            | ((offsetChunks[k].charAt(2*l+1) & 0xFFFF) << 16);
        final int size = endIndex - startIndex;
        char[] nativeString = new char[size];
        // Each position holds an index into the character table, which is then looked up.
        for (int o = 0; o < size; o++) {
            final int m = (startIndex + o) / (8*1024);
            final int n = (startIndex + o) % (8*1024);
            final int index = indexChunks[m].charAt(n) & 0xFFFF;
            final int s = index / (8*1024);
            final int t = index % (8*1024);
            char ch = charChunks[s].charAt(t);
            nativeString[o] = ch;
        }
        return new String(nativeString);
    }
}
