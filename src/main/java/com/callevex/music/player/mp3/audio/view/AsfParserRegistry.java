/*
 * Parser registry for ASF header chunks, built on the generic chunk container parser. Its static
 * block builds two shared instances from one reused list of parser classes. simpleRegistry holds
 * the file-header and stream parsers. fullRegistry holds nine parsers plus an extended-header
 * delegate registered under that delegate's ids through addDelegate. createContainer reads a
 * 32-bit little-endian count and two marker bytes from the stream and wraps the count in a
 * ChunkCountDescriptor.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

public final class AsfParserRegistry extends ChunkContainerParser {
    public static final ChunkGuid[] SUPPORTED_TYPES;
    public static final AsfParserRegistry simpleRegistry;
    public static final AsfParserRegistry fullRegistry;

    /**
     * Registers the extension in readerMap under each id it reports, so chunks with those ids are
     * handed to that extension.
     */
    public final void addDelegate(ExtendedHeaderParser extension) {
        for (ChunkGuid guid : extension.getApplicableIds()) {
            this.readerMap.put(guid, extension);
        }
    }

    @Override // com.callevex.music.player.mp3.audio.view.ChunkContainerParser
    public final ChunkGuid[] getApplicableIds() {
        // Hands out a copy, so callers cannot alter the shared array.
        return (ChunkGuid[]) SUPPORTED_TYPES.clone();
    }

    @Override // com.callevex.music.player.mp3.audio.view.ChunkContainerParser
    public final ChunkContainer createContainer(long length, BigInteger chunkLength, ChunkInputStream input) throws IOException {
        String separator = AsfStrings.SEPARATOR;
        long lengthLE = 0;
        // 32-bit little-endian value
        for (int i = 0; i <= 24; i += 8) {
            // Reads four bytes with the least significant first; bytes 0x10, 0x00, 0x00, 0x00 give
            // 16.
            lengthLE |= (long) input.read() << i;
        }
        // The two bytes after the count must be 1 and then 2. Any other value, including -1 at end
        // of stream, raises an IOException.
        if (input.read() != 1) {
            throw new IOException("No ASF");
        } else if (input.read() != 2) {
            throw new IOException("No ASF");
        }
        return new ChunkCountDescriptor(length, chunkLength, lengthLE);
    }

    static {
        // This parser claims only the header chunk GUID.
        ChunkGuid[] guids = new ChunkGuid[1];
        ChunkGuid guid = ChunkGuid.HEADER;
        guids[0] = guid;
        SUPPORTED_TYPES = guids;

        ArrayList arrayList = new ArrayList();
        arrayList.add(AsfFileHeaderParser.class);
        arrayList.add(AsfStreamParser.class);

        simpleRegistry = new AsfParserRegistry(arrayList, true);

        // Clearing lets the same list object hold the next group of parser classes.
        arrayList.clear();

        arrayList.add(AsfDescriptionParser.class);
        arrayList.add(AsfBrandingParser.class);
        arrayList.add(AsfLanguageListParser.class);
        arrayList.add(AsfMetadataParser.class);

        ExtendedHeaderParser tagExtension = new ExtendedHeaderParser(arrayList, true);
        ExtendedHeaderParser fullExtension = new ExtendedHeaderParser(arrayList, true);

        AsfParserRegistry registry = new AsfParserRegistry(arrayList, true);
        registry.addDelegate(tagExtension);

        arrayList.add(AsfFileHeaderParser.class);
        arrayList.add(AsfStreamParser.class);
        arrayList.add(AsfEncodingParser.class);
        arrayList.add(AsfEncryptionParser.class);
        arrayList.add(AsfBitrateParser.class);
        // Built from the four description and metadata parsers plus five header, stream, encoding,
        // encryption and bitrate parsers, with false passed as the second constructor flag.
        AsfParserRegistry registry2 = new AsfParserRegistry(arrayList, false);
        registry2.addDelegate(fullExtension);

        fullRegistry = registry2;
    }

    public AsfParserRegistry(ArrayList arrayList, boolean eager) {
        super(arrayList, eager);
    }

}
