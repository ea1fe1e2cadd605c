/*
 * Supplies byte and text helpers built on Okio types. A UTF-8 scanner counts the UTF-16 chars in a
 * prefix of code points and rejects malformed bytes and most control characters. There is also a
 * hex digit parser, the shared lowercase hex digit table, and a ranged copy from a ByteString into
 * a Buffer. The public utf8Size and hexDigitValue only forward to private workers, and no state is
 * shared except the digit array.
 */
package app.bytes;

import okio.Buffer;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexUtils {
    
    /**
     * Indexed by nibble value 0..15; getHexDigits hands out this same array instance.
     */
    private static final char[] HEX_DIGITS = new char[] {
        '0','1','2','3','4','5',
        '6','7','8','9','a','b',
        'c','d','e','f'
    };

    /**
     * Gives -1 for rejected input and otherwise the UTF-16 char count. Example: bytes 61 C3 A9
     * give 1 with codePointCount 1 and 2 with codePointCount 2.
     */
    public static final int utf8Size(byte[] bytes, int codePointCount) {
        return validUtf8Size(bytes, codePointCount);
    }

    // Walks the UTF-8 code points and returns the UTF-16 char count once codePointCount
    // code points have been passed (or the input ends); returns -1 for malformed input
    // or control characters other than \n and \r.
    private static final int validUtf8Size(byte[] bytes, int codePointCount) {
        int size = bytes.length;
        int position = 0;
        int charCount = 0;
        int codePoints = 0;
        // Each pass classifies one lead byte by arithmetic shifts of the signed byte. A
        // non-negative byte is ASCII, b >> 5 == -2 is a two-byte lead, b >> 4 == -2 a three-byte
        // lead and b >> 3 == -2 a four-byte lead; anything else, continuation bytes included, is
        // rejected.
        while (position < size) {
            byte b = bytes[position];
            if (b >= 0) {
                // Run of single-byte characters
                int next = codePoints + 1;
                // If the limit is already reached, this branch is skipped and the trailing break
                // returns charCount, so bytes past the limit are never examined.
                if (codePoints != codePointCount) {
                    if (b != 10 && b != 13 && (b >= 0 && b <= 31 || 127 <= b && b <= 159) || b == 65533) {
                        return -1;
                    }
                    charCount += b < 65536 ? 1 : 2;
                    position++;
                    // Consumes further ASCII bytes in place. A negative byte breaks out so the
                    // outer loop can decode the multibyte sequence at position.
                    while (true) {
                        codePoints = next;
                        if (position >= size) {
                            break;
                        }
                        byte b1 = bytes[position];
                        if (b1 < 0) {
                            break;
                        }
                        position++;
                        next = codePoints + 1;
                        // The limit is checked before b1 is validated, so a control byte just past
                        // the requested prefix does not cause -1.
                        if (codePoints == codePointCount) {
                            return charCount;
                        }
                        if (b1 != 10 && b1 != 13 && (b1 >= 0 && b1 <= 31 || 127 <= b1 && b1 <= 159) || b1 == 65533) {
                            return -1;
                        }
                        charCount += b1 < 65536 ? 1 : 2;
                    }
                    continue;
                }
            } else {
                if (b >> 5 != -2) {
                    int next;
                    if (b >> 4 == -2) {
                        // Three-byte sequence
                        int last = position + 2;
                        // A sequence cut off by the array end is an error only if more code points
                        // were still wanted. Every malformed case below follows the same rule.
                        if (size <= last) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        byte b1 = bytes[position + 1];
                        if ((b1 & 0xc0) != 128) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        byte b2 = bytes[last];
                        if ((b2 & 0xc0) != 128) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        // Assembles the code point from the three bytes with shifts and XORs; the
                        // result is range-checked next.
                        int codePoint = b << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                        // Values below 2048 fit in fewer bytes (overlong form) and are rejected,
                        // as are the UTF-16 surrogate values 55296..57343 on the next check.
                        if (codePoint < 2048) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        if (55296 <= codePoint && codePoint <= 57343) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        next = codePoints + 1;
                        if (codePoints == codePointCount) {
                            return charCount;
                        }
                        // Accepts \n and \r but rejects the other C0 controls, 127 through 159,
                        // and the replacement character 65533.
                        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint <= 31 || 127 <= codePoint && codePoint <= 159) || codePoint == 65533) {
                            return -1;
                        }
                        // A code point of 65536 or more needs a surrogate pair in UTF-16, hence 2
                        // chars.
                        charCount += codePoint < 65536 ? 1 : 2;
                        position += 3;
                    } else {
                        if (b >> 3 != -2) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        // Four-byte sequence
                        int last = position + 3;
                        if (size <= last) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        byte b1 = bytes[position + 1];
                        if ((b1 & 0xc0) != 128) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        byte b2 = bytes[position + 2];
                        if ((b2 & 0xc0) != 128) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        byte b3 = bytes[last];
                        if ((b3 & 0xc0) != 128) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        int codePoint = b << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                        // Four-byte values must lie in 65536..1114111 and outside the surrogate
                        // range; smaller values are overlong and rejected.
                        if (codePoint > 1114111) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        if (55296 <= codePoint && codePoint <= 57343) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        if (codePoint < 65536) {
                            if (codePoints == codePointCount) {
                                return charCount;
                            }
                            return -1;
                        }
                        next = codePoints + 1;
                        if (codePoints == codePointCount) {
                            return charCount;
                        }
                        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint <= 31 || 127 <= codePoint && codePoint <= 159) || codePoint == 65533) {
                            return -1;
                        }
                        charCount += codePoint < 65536 ? 1 : 2;
                        position += 4;
                    }
                    // next is assigned only on the success paths above, so codePoints advances by
                    // exactly one per decoded multibyte sequence.
                    codePoints = next;
                    continue;
                }
                // Two-byte sequence
                int second = position + 1;
                // A two-byte lead with no second byte ends the scan: it returns -1 if code points
                // were still wanted, otherwise the final break returns charCount.
                if (size <= second) {
                    if (codePoints != codePointCount) {
                        return -1;
                    }
                } else {
                    byte b1 = bytes[second];
                    if ((b1 & 0xc0) == 128) {
                        // Assembles the code point from both bytes; values below 128 are overlong
                        // encodings of ASCII.
                        int codePoint = b << 6 ^ (b1 ^ 0xf80);
                        if (codePoint < 128) {
                            if (codePoints != codePointCount) {
                                return -1;
                            }
                        } else {
                            int next = codePoints + 1;
                            if (codePoints != codePointCount) {
                                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint <= 31 || 127 <= codePoint && codePoint <= 159)
                                        || codePoint == 65533) {
                                    return -1;
                                }
                                charCount += codePoint < 65536 ? 1 : 2;
                                position += 2;
                                codePoints = next;
                                continue;
                            }
                        }
                    } else if (codePoints != codePointCount) {
                        return -1;
                    }
                }
            }
            // Reached when the limit was hit inside a branch that did not return, so the loop
            // stops and charCount is returned.
            break;
        }
        return charCount;
    }


    /**
     * Writes byteCount bytes, starting at offset, from the bytes of byteString.
     */
    public static final void writeByteString(ByteString byteString, Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        Intrinsics.checkNotNullParameter(buffer, "buffer");


        // The whole byte string is copied to an array first, and offset and byteCount index into
        // that copy, so offset + byteCount must not exceed its size.
        buffer.write(byteString.toByteArray(), offset, byteCount);
    }

    public static final int hexDigitValue(char c) {
        return hexCharToInt(c);
    }

    /**
     * Accepts either case: 'c' and 'C' both give 12. Any other char, such as 'g', throws
     * IllegalArgumentException.
     */
    private static final int hexCharToInt(char c) {
        if ('0' <= c && '9' >= c) {
            return c - '0';
        }
        if ('a' <= c && 'f' >= c) {
            return c - ('a' - 10);
        }
        if ('A' <= c && 'F' >= c) {
            return c - ('A' - 10);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex digit: ", Character.valueOf(c)));
    }

    /**
     * Returns the shared array itself, so writing into it changes the digits for every caller.
     */
    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }
}
