/*
 * Audio reader whose type picks the format: type 0 reads MP3 files through Mp3TagReader, while any
 * other type parses a chunked file read by DrmEventDispatcher.read, taking header info and a tag
 * from fixed chunk positions. For type 0, getEncodingInfo and readTag throw, so only read works;
 * for other types, read defers to the parent's read.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagException;
import org.jaudiotagger.tag.id3.AbstractID3v2Tag;
import org.jaudiotagger.tag.id3.ID3v1Tag;

public final class Mp3FileReader extends AudioReaderBase {
    public final int type;

    public Mp3FileReader(int type) {
        super();

        this.type = type;
    }

    @Override
    public final AudioHeaderInfo getEncodingInfo(RandomAccessFile randomAccessFile) throws ResourceException, IOException {
        switch (this.type) {
            case 0:
                throw new RuntimeException("MP3FileReader.getEncodingInfo should be called");
            default:
                AudioHeaderInfo headerInfo = new AudioHeaderInfo(8);
                // The first chunk is read and dropped; the second chunk's byte payload holds the
                // fields parsed below.
                DrmEventDispatcher.read(randomAccessFile);
                DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) DrmEventDispatcher.read(randomAccessFile).data));
                // Fields are read only when this leading uint16 is 0; otherwise headerInfo is
                // returned with nothing set.
                if (StringCodec.readUint16(dataInputStream) == 0) {
                    // Both rates use integer division by 1000, e.g. 128500 becomes 128.
                    long maxRate = StringCodec.readUint32(dataInputStream) / 1000;
                    long avgRate = StringCodec.readUint32(dataInputStream) / 1000;
                    StringCodec.readUint32(dataInputStream);
                    StringCodec.readUint32(dataInputStream);
                    StringCodec.readUint32(dataInputStream);
                    long duration = StringCodec.readUint32(dataInputStream);
                    // The duration is read as an unsigned 32-bit value, so anything above
                    // Integer.MAX_VALUE is rejected before the int cast rather than turning
                    // negative.
                    if (duration > 2147483647L) {
                        throw new IOException("uint32 value read overflows int");
                    }
                    // Milliseconds become whole seconds by truncation: 215750 gives 215, stored as
                    // 215.0f under "LENGTH".
                    long lengthSeconds = ((int) duration) / 1000;
                    StringCodec.readUint32(dataInputStream);
                    StringCodec.readUint32(dataInputStream);
                    StringCodec.readUint32(dataInputStream);
                    StringCodec.readUint16(dataInputStream);
                    StringCodec.readUint16(dataInputStream);
                    headerInfo.setBitRate((int) avgRate);
                    ((HashMap) headerInfo.content).put("LENGTH", (float) lengthSeconds);
                    // Variable bitrate is flagged when the rates differ after division, so 128500
                    // and 128900 both give 128 and count as constant.
                    headerInfo.setVariableBitRate(maxRate != avgRate);
                }
                return headerInfo;
        }
    }

    @Override
    public final Tag readTag(RandomAccessFile randomAccessFile) throws ResourceException, IOException {
        switch (this.type) {
            case 0:
                throw new RuntimeException("MP3FileReader.getEncodingInfo should be called");
            default:
                // Two chunks are skipped, then chunks are read until one has id "CONT"; its
                // payload holds four strings, each preceded by a uint16 length.
                DrmEventDispatcher.read(randomAccessFile);
                DrmEventDispatcher.read(randomAccessFile);
                DrmEventDispatcher chunk = DrmEventDispatcher.read(randomAccessFile);
                while (!"CONT".equals((String) chunk.id)) {
                    chunk = DrmEventDispatcher.read(randomAccessFile);
                }
                DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) chunk.data));
                String title = StringCodec.readString(dataInputStream, StringCodec.readUint16(dataInputStream));
                String artist = StringCodec.readString(dataInputStream, StringCodec.readUint16(dataInputStream));
                String extra = StringCodec.readString(dataInputStream, StringCodec.readUint16(dataInputStream));
                String comment = StringCodec.readString(dataInputStream, StringCodec.readUint16(dataInputStream));
                TagBase tag = new GenericTag(1);
                try {
                    // When the first string is empty, the second becomes the title and the third
                    // the artist; otherwise the first two are used. For example, "", "Song",
                    // "Band" gives title "Song" and artist "Band".
                    tag.addField(FieldKey.TITLE, true ^ title.isEmpty() ? title : artist);
                    tag.addField(FieldKey.ARTIST, !title.isEmpty() ? artist : extra);
                    tag.addField(FieldKey.COMMENT, comment);
                    return tag;
                } catch (FieldDataInvalidException e) {
                    // FieldDataInvalidException is wrapped unchecked because readTag declares only
                    // ResourceException and IOException.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public AbstractAudioReader read(File file) throws ResourceException, FailureException, IOException, TagException {
        switch (this.type) {
            case 0:
                Mp3TagReader mp3TagReader = new Mp3TagReader();
                // Both tags start null so the fallback below can tell which ones were found.
                mp3TagReader.id3v2Tag = null;
                mp3TagReader.id3v1Tag = null;
                RandomAccessFile randomAccessFile = null;
                try {
                    mp3TagReader.file = file;
                    randomAccessFile = AbstractAudioReader.open(file);
                    // The ID3v2 tag size is where audio would begin if it followed the tag
                    // directly; AudioStartPosition searches for the first audio header from there.
                    long v2TagSizeIfExists = AbstractID3v2Tag.getV2TagSizeIfExists(file);
                    AbstractAudioReader.logger.config("TagHeaderSize:" + BitMasks.toHex(v2TagSizeIfExists));
                    AudioStartPosition audioStartPosition = new AudioStartPosition(file, v2TagSizeIfExists);
                    mp3TagReader.audioHeader = audioStartPosition;
                    // If the header lies past the tag's end, checkAudioStart confirms the real
                    // audio start before any tags are read.
                    if (v2TagSizeIfExists != audioStartPosition.position) {
                        AbstractAudioReader.logger.config("First header found after tag:" + mp3TagReader.audioHeader);
                        mp3TagReader.audioHeader = mp3TagReader.checkAudioStart(v2TagSizeIfExists, (AudioStartPosition) (mp3TagReader.audioHeader));
                    }
                    mp3TagReader.readId3v1Tag(file, randomAccessFile);
                    mp3TagReader.readId3v2Tag(file, (int) ((AudioStartPosition) mp3TagReader.audioHeader).position);
                    AbstractID3v2Tag abstractID3v2Tag = mp3TagReader.id3v2Tag;
                    // ID3v2 wins over ID3v1; with neither present, tag stays unset.
                    if (abstractID3v2Tag != null) {
                        mp3TagReader.tag = abstractID3v2Tag;
                    } else {
                        ID3v1Tag iD3v1Tag = mp3TagReader.id3v1Tag;
                        if (iD3v1Tag != null) {
                            mp3TagReader.tag = iD3v1Tag;
                        }
                    }
                } catch (Throwable th) {
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }
                    throw th;
                }
                randomAccessFile.close();
                return mp3TagReader;
            default:
                return super.read(file);
        }
    }
}
