/*
 * Turns a hex string into text. Each pair of hex digits becomes one byte value. The values run in
 * blocks of 8 through three CipherUtils transforms, each with a key schedule derived from
 * ENCODED_BYTES. The result is zlib-inflated and read as UTF-8.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.InflaterInputStream;

public abstract class InflateDecoder {

    public static final byte[] ENCODED_BYTES = "".getBytes(StandardCharsets.US_ASCII);


    public static String decode(String encoded) {

        // Parse the hex string into byte values
        int length = encoded.length();
        // Each step reads two characters, so the input must have an even length. For example,
        // "0aff" gives count 2 with values 10 and 255.
        int count = length / 2;
        int[] values = new int[count];

        int next;
        for (int pos = 0; pos < length; pos = next) {
            int index = pos / 2;
            next = pos + 2;
            values[index] = Integer.parseInt(encoded.substring(pos, next), 16);
        }

        short[] output = new short[count];
        int[][][] keys = new int[3][16][6];

        int[] keyBytes = new int[ENCODED_BYTES.length];
        for (int i = 0; i < ENCODED_BYTES.length; i++) {
            keyBytes[i] = ENCODED_BYTES[i] & 0xff;
        }
        // The three schedules come from slices of the key bytes starting at offsets 0, 8 and 16.
        // The second slice is passed 1L and the other two 0L.
        CipherUtils.fillKey(CipherUtils.slice(keyBytes, 0, 24), keys[2], 0L);
        CipherUtils.fillKey(CipherUtils.slice(keyBytes, 8, 24), keys[1], 1L);
        CipherUtils.fillKey(CipherUtils.slice(keyBytes, 16, 24), keys[0], 0L);

        // Decrypt in blocks of 8
        for (int block = 0; block < count; block += 8) {
            int[] result = new int[8];
            int[] input = Arrays.copyOfRange(values, block, count);
            byte[] inputBytes = new byte[input.length];

            for (int i = 0; i < input.length; i++) {
                inputBytes[i] = (byte) (input[i] & 0xff);
            }

            byte[][][] keyCopy = new byte[3][16][6];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 16; j++) {
                    for (int k = 0; k < 6; k++) {
                        keyCopy[i][j][k] = (byte) (keys[i][j][k] & 0xff);
                    }
                }
            }

            int[] state = new int[8];
            // Blocks pass through keys[0], keys[1] and keys[2], the reverse of the order the
            // schedules were filled in, with state as the buffer between steps.
            CipherUtils.transform(input, state, keys[0]);
            CipherUtils.transform(state, state, keys[1]);
            CipherUtils.transform(state, result, keys[2]);

            for (int i = 0; i < 8; i++) {
                // Only the low 8 bits of each transformed value are kept.
                output[block + i] = (short) (result[i] & 0xff);
            }
        }

        for (int i = 0; i < count; i++) {
            short value = output[i];
        }

        byte[] compressed = new byte[count];
        for (int i = 0; i < count; i++) {
            compressed[i] = (byte) output[i];
        }

        byte[] decompressed;
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(compressed);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            try (InflaterInputStream inflater = new InflaterInputStream(inputStream)) {
                // The inflated data is read 1024 bytes at a time until read returns -1.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inflater.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                decompressed = outputStream.toByteArray();
            }
        } catch (Exception e) {
            // Any failure while inflating, such as input that is not zlib data, surfaces as an
            // unchecked RuntimeException that keeps the cause.
            throw new RuntimeException("Failed to decompress data", e);
        }
        return new String(decompressed, StandardCharsets.UTF_8);
    }
}
