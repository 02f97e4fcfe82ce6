/*
 * Each write turns its value into unsigned decimal text and sends it to printQuoted when unsigned
 * is true, or to print otherwise, both inherited from ValueComposer. Bytes, shorts and ints are
 * masked to their unsigned width, so byte -1 gives "255" and int -1 gives "4294967295". Longs with
 * the top bit set use a manual digit loop.
 */
package com.callevex.music.player.mp3.audio.view;

/**
 * Writes numeric values as unsigned decimal strings.
 */
public final class UnsignedNumberWriter extends ValueComposer {

  /**
   * Selects whether values go to {@code printQuoted} instead of {@code print}.
   */
  public final boolean unsigned;

  public UnsignedNumberWriter(TrackBuffer out, boolean unsigned) {
    super(out);
    this.unsigned = unsigned;
  }

  @Override
  public void writeByte(byte v) {
    if (unsigned) {
      // Masking with 0xFF makes byte -128 print as 128, not -128.
      printQuoted(String.valueOf(v & 0xFF));
    } else {
      print(String.valueOf(v & 0xFF));
    }
  }

  @Override
  public void writeInt(int v) {
    if (unsigned) {
      // The long mask keeps all 32 bits unsigned, so int -2 becomes 4294967294.
      printQuoted(Long.toString(v & 0xFFFFFFFFL, 10));
    } else {
      print(Long.toString(v & 0xFFFFFFFFL, 10));
    }
  }

  @Override
  public void writeLong(long v) {
    int pos = 63;
    // Zero keeps this default "0", and positive values go through Long.toString.
    String s = "0";
    if (unsigned) {
      if (v != 0L) {
        if (v > 0L) {
          s = Long.toString(v, 10);
        } else {
          // unsigned division by 10 for values with the top bit set
          char[] digits = new char[64];
          // Shifting right unsigned by one makes the value nonnegative, so dividing by 5 gives the
          // unsigned quotient by 10. For v = -1 (2^64-1), quotient is 1844674407370955161, and the
          // wrapping v - quotient*10 gives 5 as the last digit.
          long quotient = (v >>> 1) / 5;
          long radix = 10;
          digits[63] = Character.forDigit((int) (v - quotient * radix), 10);
          // Digits fill right to left from index 62, and pos ends on the leading digit, so the
          // string spans 64 - pos chars.
          for (; quotient > 0L; quotient /= radix) {
            pos--;
            digits[pos] = Character.forDigit((int) (quotient % radix), 10);
          }
          s = new String(digits, pos, 64 - pos);
        }
      }
      printQuoted(s);
    } else {
      if (v != 0L) {
        if (v > 0L) {
          s = Long.toString(v, 10);
        } else {
          char[] digits = new char[64];
          // Same unsigned conversion as the quoted branch above.
          long quotient = (v >>> 1) / 5;
          long radix = 10;
          digits[63] = Character.forDigit((int) (v - quotient * radix), 10);
          for (; quotient > 0L; quotient /= radix) {
            pos--;
            digits[pos] = Character.forDigit((int) (quotient % radix), 10);
          }
          s = new String(digits, pos, 64 - pos);
        }
      }
      print(s);
    }
  }

  @Override
  public void writeShort(short v) {
    if (unsigned) {
      // The 0xFFFF mask makes short -1 print as 65535.
      printQuoted(String.valueOf(v & 0xFFFF));
    } else {
      print(String.valueOf(v & 0xFFFF));
    }
  }
}
