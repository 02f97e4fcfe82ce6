package com.callevex.music.player.mp3.audio.view;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.MessageFormat;

import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagException;
import org.jaudiotagger.tag.TagNotFoundException;
import org.jaudiotagger.tag.TagOptionSingleton;
import org.jaudiotagger.tag.id3.AbstractID3v2Tag;
import org.jaudiotagger.tag.id3.ID3v11Tag;
import org.jaudiotagger.tag.id3.ID3v1Tag;
import org.jaudiotagger.tag.id3.ID3v22Tag;
import org.jaudiotagger.tag.id3.ID3v23Tag;
import org.jaudiotagger.tag.id3.ID3v24Tag;
import org.jaudiotagger.tag.reference.ID3V2Version;

/**
 * Reads an mp3's ID3v1 and ID3v2 tags into the two fields. getTag only ever returns the v2 tag.
 */
public final class Mp3TagReader extends AbstractAudioReader {
    public static final int DEFAULT_MODE = 0;
    public AbstractID3v2Tag id3v2Tag;
    public ID3v1Tag id3v1Tag;

    @Override
    public final Tag newTag() {
        // Any version setting other than these three falls through to a new v2.4 tag.
        if (TagOptionSingleton.getInstance().getID3V2Version() == ID3V2Version.ID3_V24) {
            return new ID3v24Tag();
        } else if (TagOptionSingleton.getInstance().getID3V2Version() == ID3V2Version.ID3_V23) {
            return new ID3v23Tag();
        } else if (TagOptionSingleton.getInstance().getID3V2Version() == ID3V2Version.ID3_V22) {
            return new ID3v22Tag();
        }
        return new ID3v24Tag();
    }

    @Override
    public final Tag getTag() {
        // Without a read v2 tag, each call returns a fresh empty tag that is not stored, and
        // id3v1Tag is never used here.
        if (this.id3v2Tag != null) {
            return this.id3v2Tag;
        }
        else {
            return newTag();
        }
    }


    
    /**
     * Check the start of the audio again when the end of the id3 tag and the start of the
     * audio found after it do not match
     *
     * @param startAudioPos start position of the audio found after the tag
     * @param endOfID3Tag End of Tag position
     * @return the position that the audio is taken to start at
     */
    public final AudioStartPosition checkAudioStart(long endOfID3Tag, AudioStartPosition startAudioPos) throws FailureException, IOException {
        logger.warning(MessageFormat.format(" {0}:Checking further because the ID3 Tag ends at {1} but the mp3 audio doesnt start until {2}", audioFile.getPath(), StringUtils.formatPosition(endOfID3Tag), StringUtils.formatPosition(startAudioPos.startOfAudio)));
        // Rescans from byte 0, so the position found after the tag can be compared with the one
        // found from the start of the file.
        AudioStartPosition startAudioPosition = new AudioStartPosition(audioFile, 0);
        long startAudioPosByAppsReckoning = startAudioPosition.frameCount;
        long startAudioPosByLibsReckoning = startAudioPosition.startOfAudio;
        logger.config("Checking from start:"+startAudioPosition);
        //No change so just return because confirm that both libs and we agree audio
        //starts from here
        if(startAudioPos.startOfAudio == startAudioPosByLibsReckoning)
        {
            logger.config(MessageFormat.format("{0}: Confirmed audio starts at {1} whether searching from start or from end of ID3 tag", audioFile.getPath(), StringUtils.formatPosition(startAudioPosByLibsReckoning)));
            return startAudioPos;
        }
        //Searching from the start gives a different position, so check further
        else
        {
            logger.config(MessageFormat.format("{0}: Recalculated possible start of the audio to be at {1}", audioFile.getPath(), StringUtils.formatPosition(startAudioPosByLibsReckoning)));
            // When both scans count the same frame, the from-start position wins.
            if(startAudioPos.frameCount == startAudioPosByAppsReckoning)
            {
                logger.warning(MessageFormat.format("{0}: Recalculated the start of the audio to be at {1}", audioFile.getPath(), StringUtils.formatPosition(startAudioPosByLibsReckoning)));
                return startAudioPosition;
            }

            //Check the bytes between the end of the tag and the audio
            int startByte = (int) endOfID3Tag;
            int endByte = (int) startAudioPos.startOfAudio;
            logger.config("Checking file portion:" + StringUtils.formatPosition(startByte) + ":" + StringUtils.formatPosition(endByte));
            boolean portionNull = false;
            FileChannel fc = null;
            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream(audioFile);
                fc = fis.getChannel();
                fc.position(startByte);
                ByteBuffer bb = ByteBuffer.allocateDirect(endByte - startByte);
                fc.read(bb);
                bb.flip();
                portionNull = true;
                while (bb.hasRemaining())
                {
                    if (bb.get() != 0)
                    {
                        portionNull = false;
                        break;
                    }
                }
            }
            finally
            {
                if (fc != null)
                {
                    fc.close();
                }
                if (fis != null)
                {
                    fis.close();
                }
            }
            // If the gap holds only zero bytes, it is treated as padding and the position after
            // the tag stands. An empty gap also leaves portionNull true.
            if (portionNull)
            {
                return startAudioPos;
            }

            //Check the next frame after the one found searching from the start
            AudioStartPosition nextAudioPosition = new AudioStartPosition(audioFile, startAudioPosition.frameHeader.getFrameLength() + startAudioPosByLibsReckoning);
            if(nextAudioPosition.startOfAudio == startAudioPos.startOfAudio)
            {
                logger.warning(MessageFormat.format("{0}: Confirmed audio starts at {1} whether searching from start or from end of ID3 tag", audioFile.getPath(), StringUtils.formatPosition(startAudioPos.startOfAudio)));
                return startAudioPos;
            }
            if(nextAudioPosition.frameCount == startAudioPosByAppsReckoning)
            {
                logger.warning(MessageFormat.format("{0}: Recalculated the start of the audio to be at {1}", audioFile.getPath(), StringUtils.formatPosition(startAudioPosByLibsReckoning)));
                return startAudioPosition;
            }
            else
            {
                // If neither probe agrees, the position found after the tag is kept.
                logger.warning(MessageFormat.format("{0}: Recalculated the start of the audio to be at {1}", audioFile.getPath(), StringUtils.formatPosition(startAudioPos.startOfAudio)));
                return startAudioPos;
            }
        }
    }

    /**
     * Read ID3V1 tag if exists
     *
     * @param file File to read from
     */
    public final void readId3v1Tag(File file, RandomAccessFile fc) throws IOException
    {
        logger.finer("Attempting to read id3v1tags");

        try
        {
            // v1.1 is tried first. The plain v1 attempt below runs only if id3v1Tag is still null,
            // so a tag set before this call also suppresses it.
            id3v1Tag = new ID3v11Tag(fc, file.getName());
        }
        catch (TagNotFoundException ex)
        {
            logger.config("No ids3v11 tag found");
        }

        try
        {
            if (id3v1Tag == null)
            {
                id3v1Tag = new ID3v1Tag(fc, file.getName());
            }
        }
        catch (TagNotFoundException ex)
        {
            logger.config("No id3v1 tag found");
        }
    }

    /**
     * Read ID3v2 Tag if exists
     *
     * @param file File to read from
     * @param size number of bytes to read from the start of the file
     */
    public final void readId3v2Tag(File file, int size) throws IOException, TagException
    {
        //Only read if there is room for at least a tag header
        if (size >= 10)
        {
            logger.finer("Attempting to read id3v2tags");
            //Read into Byte Buffer
            FileChannel fc = null;
            FileInputStream fis = null;
            ByteBuffer bb;
            try
            {
                fis = new FileInputStream(file);
                fc = fis.getChannel();
                //Read into Buffer
                bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
            //Try just using normal IO method
            catch (IOException readOnlyException)
            {
                if (fc == null)
                {
                    throw readOnlyException;
                }
                bb = ByteBuffer.allocate(size);
                fc.read(bb, 0);
            }
            finally
            {
                if (fc != null)
                {
                    fc.close();
                }
                if (fis != null)
                {
                    fis.close();
                }
            }
            try
            {
                //Rewind ready for reading
                bb.rewind();

                //Attempt to read ID3v2tags

                logger.config("Attempting to read id3v2tags");

                try
                {
                    // Versions are tried newest first, and each later one only while id3v2Tag is
                    // still null. Only TagNotFoundException is swallowed; any other TagException
                    // propagates to the caller.
                    id3v2Tag = new ID3v24Tag(bb, file.getName());
                }
                catch (TagNotFoundException ex)
                {
                    logger.config("No id3v24 tag found");
                }

                //If not found try ID3v23
                try
                {
                    if (id3v2Tag == null)
                    {
                        id3v2Tag = new ID3v23Tag(bb, file.getName());
                        new ID3v24Tag((ID3v23Tag) id3v2Tag);
                    }
                }
                catch (TagNotFoundException ex)
                {
                    logger.config("No id3v23 tag found");
                }

                //If not found try ID3v22
                try
                {
                    if (id3v2Tag == null)
                    {
                        id3v2Tag = new ID3v22Tag(bb, file.getName());
                        new ID3v24Tag((ID3v22Tag) id3v2Tag);
                    }
                }
                catch (TagNotFoundException ex)
                {
                    logger.config("No id3v22 tag found");
                }
            }
            finally
            {

                //Tidy Up
                bb.clear();
            }
        }
        else
        {
            logger.config("Not enough room for valid id3v2 tag:" + size);
        }
    }

}
