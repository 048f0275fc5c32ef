/*
 * Converts a byte array, read as a big-endian unsigned number, into Base58 text by repeated
 * in-place division by 58 on a copy, writing digits from the end, with each leading zero byte
 * rendered as one leading '1'. Example: {0x00, 0x3A} gives "121"; {0x00, 0x00} gives "11".
 */
package app.map.route;

import java.util.Arrays;

// Base58 encoding.
public abstract class Base58 {

    public static final char[] alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    public static final char leadingZeroChar = alphabet[0];

    public static String encode(byte[] input) {
        if (input.length == 0) {
            return "";
        }

        int startPos;
        for (startPos = 0; startPos < input.length && input[startPos] == 0; startPos++) {
            // skip leading zeros
        }

        // divmod overwrites its array, so work on a copy to leave the caller's bytes intact.
        byte[] digits = Arrays.copyOf(input, input.length);
        char[] output = new char[digits.length * 2];
        int outputStart = output.length;

        for (int inputStart = startPos; inputStart < digits.length; ) {
            output[--outputStart] = alphabet[divmod(digits, inputStart, 256, 58)];
            if (digits[inputStart] == 0) {
                ++inputStart;
            }
        }

        // Drops zero digits the division produced; real leading zeros are added back from the
        // count below.
        while (outputStart < output.length && output[outputStart] == leadingZeroChar) {
            ++outputStart;
        }
        while (--startPos >= 0) {
            output[--outputStart] = leadingZeroChar;
        }

        return new String(output, outputStart, output.length - outputStart);
    }

    private static int divmod(byte[] number, int firstDigit, int base, int divisor) {
        int remainder = 0;
        for (int i = firstDigit; i < number.length; i++) {
            int digit = number[i] & 0xFF;
            // At most 57 × 256 + 255, so int cannot overflow.
            int temp = remainder * base + digit;
            number[i] = (byte) (temp / divisor);
            remainder = temp % divisor;
        }
        return remainder;
    }
}
