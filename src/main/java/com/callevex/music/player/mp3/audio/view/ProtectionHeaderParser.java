/*
 * Parses a ProtectionHeader element from an XML manifest into a ProtectionInfo. The callbacks run
 * in document order. The start tag reads the SystemID attribute as a UUID, text inside the element
 * is Base64-decoded into protectionData, and the end tag clears inHeader. build then wraps the
 * data in a PSSH atom, extracts a Base64 substring from the header text, reorders the first eight
 * decoded bytes, and packages them in an EncryptionSchemeInfo.
 */
package com.callevex.music.player.mp3.audio.view;

import android.util.Base64;

import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public final class ProtectionHeaderParser extends ManifestElementParser {
    /**
     * True only between the ProtectionHeader start and end tags, so text outside the element is
     * ignored.
     */
    public boolean inHeader;
    public UUID systemId;
    public byte[] protectionData;

    public ProtectionHeaderParser(ManifestElementParser parent, String xmlPath, String baseUri) {
        super(parent, xmlPath, baseUri);
    }

    @Override
    public boolean handleChildInline(String name) {
        return "ProtectionHeader".equals(name);
    }

    @Override
    public void parseStartTag(XmlPullParser xpp) {
        if ("ProtectionHeader".equals(xpp.getName())) {
            inHeader = true;
            String uuidString = xpp.getAttributeValue(null, "SystemID");
            // Strips surrounding braces, as in {xxxxxxxx-...}, because UUID.fromString rejects
            // them.
            if (uuidString.charAt(0) == '{' && uuidString.charAt(uuidString.length() - 1) == '}') {
                uuidString = uuidString.substring(1, uuidString.length() - 1);
            }
            systemId = UUID.fromString(uuidString);
        }
    }

    @Override
    public void parseText(XmlPullParser xpp) {
        if (inHeader) {
            String base64EncodedData = xpp.getText();
            // Each text event replaces protectionData, so only the last text chunk inside the
            // header is kept.
            protectionData = Base64.decode(base64EncodedData, Base64.DEFAULT);
        }
    }

    @Override
    public void parseEndTag(XmlPullParser xpp) {
        if ("ProtectionHeader".equals(xpp.getName())) {
            inHeader = false;
        }
    }

    @Override
    public Object build() {
        // Needs parseStartTag and parseText to have run first; before that, systemId and
        // protectionData are null.
        byte[] keyId = DensityUtils.buildPsshAtom(systemId, null, protectionData);

        // Every second byte of the header holds one character of the text
        StringBuilder filtered = new StringBuilder();
        byte[] lycLine = protectionData;
        for (int i = 0; i < lycLine.length; i += 2) {
            filtered.append((char) lycLine[i]);
        }
        String key1 = filtered.toString();
        String key2 = key1.substring(key1.indexOf("") + 5, key1.indexOf(""));
        byte[] keyBytes = Base64.decode(key2, Base64.DEFAULT);
        {
            // The decoded key must have at least eight bytes. The swaps reverse bytes 0 to 3 and
            // exchange 4 with 5 and 6 with 7, as when turning a GUID's little-endian fields to
            // big-endian. For example, 00 01 02 03 04 05 06 07 becomes 03 02 01 00 05 04 07 06.
            byte byteValue = keyBytes[0];
            keyBytes[0] = keyBytes[3];
            keyBytes[3] = byteValue;

            {
                byteValue = keyBytes[1];
                keyBytes[1] = keyBytes[2];
                keyBytes[2] = byteValue;

                byteValue = keyBytes[4];
                keyBytes[4] = keyBytes[5];
                keyBytes[5] = byteValue;

                {
                    byteValue = keyBytes[6];
                    keyBytes[6] = keyBytes[7];
                    keyBytes[7] = byteValue;
                }
            }
        }

        // ivSize 8 with a null IV satisfies the EncryptionSchemeInfo check, and the null scheme
        // gives crypto mode 1.
        EncryptionSchemeInfo encryptionInfo =
                new EncryptionSchemeInfo(
                        true,
                        null,
                        8,
                        keyBytes,
                        0,
                        0,
                        null);
        return new ProtectionInfo(systemId, keyId, new EncryptionSchemeInfo[]{encryptionInfo});
    }
}
