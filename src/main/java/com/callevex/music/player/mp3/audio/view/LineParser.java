/*
 * Incremental parser for line-based message headers. readLine pulls one line ending in CR LF from
 * a DataInputStream, and consumeLine feeds such lines into a small state machine. State 1 waits
 * for a start or response line, state 2 collects header lines and tracks Content-Length, and state
 * 3 marks that a body of contentLength bytes follows. Lines build up in the shared list until a
 * header block ends with no body; the list is then copied out and cleared, and the parser is
 * reset.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;

public final class LineParser {
    /**
     * 1 waits for a start line, 2 reads headers, and 3 expects a body; consumeLine throws
     * IllegalStateException in any state other than 1 or 2.
     */
    public int state;
    /**
     * Must hold an ArrayList of lines, because consumeLine casts it on every call.
     */
    public Object lines;
    /**
     * The latest Content-Length seen in the current header block; reset to zero when a message
     * without a body completes.
     */
    public long contentLength;

    public LineParser(int state, URL lines, long contentLength) {
        this.state = state;
        this.lines = lines;
        this.contentLength = contentLength;
    }

    // Reads bytes up to and including the next CR LF.
    public static byte[] readLine(byte firstByte, DataInputStream inputStream) throws IOException {
        // The caller supplies the first byte and at least one more byte is always read, so a lone
        // CR LF is the shortest result.
        ByteArrayOutputStream memoryStream = new ByteArrayOutputStream();
        byte secondByte = inputStream.readByte();
        byte[] bytes = new byte[]{firstByte, secondByte};
        memoryStream.write(bytes);
        // Slides a two-byte window until it sees CR followed by LF; readByte throws EOFException
        // if the stream ends first. Example: bytes A, CR, LF give the window (A, CR), then (CR,
        // LF), and return A CR LF.
        while (bytes[0] != '\r' || bytes[1] != '\n') {
            bytes[0] = bytes[1];
            bytes[1] = inputStream.readByte();
            memoryStream.write(bytes[1]);
        }
        return memoryStream.toByteArray();
    }

    public ImmutableListFactory consumeLine(byte[] byteArray) throws PlayerIoException {
        // The input must end in CR LF, as readLine output does; the terminator is dropped when the
        // line is decoded.
        Preconditions2.checkArgument(byteArray.length >= 2 && byteArray[byteArray.length - 2] == '\r' && byteArray[byteArray.length - 1] == '\n');
        String line = new String(byteArray, 0, byteArray.length - 2, RtspReceiver.CHARSET);
        ArrayList lineList = (ArrayList) this.lines;
        // Every line is kept in the list, including lines that arrive before any start line.
        lineList.add(line);
        switch (this.state) {
            case 1:
                // A line matching neither pattern leaves the state at 1.
                if (RtspPatterns.START_LINE.matcher(line).matches() || RtspPatterns.RESPONSE_LINE.matcher(line).matches()) {
                    this.state = 2;
                }
                break;
            case 2:
                // -1 means this line carries no Content-Length, so a value seen earlier is kept.
                long parsedContentLength = -1;
                try {
                    Matcher matcher = RtspPatterns.CONTENT_LENGTH.matcher(line);
                    if (matcher.find()) {
                        parsedContentLength = Long.parseLong(matcher.group(1));
                    }
                } catch (NumberFormatException e) {
                    // A Content-Length whose digits overflow a long is reported as a
                    // PlayerIoException that includes the line.
                    throw PlayerIoException.withCause(line, e);
                }
                if (parsedContentLength != -1) {
                    this.contentLength = parsedContentLength;
                }
                // An empty line ends the header block.
                if (line.isEmpty()) {
                    // A positive length switches to body mode and returns null, leaving the header
                    // lines in the list.
                    if (this.contentLength > 0) {
                        this.state = 3;
                    } else {
                        // Copies before clearing, because the same list is reused for the next
                        // message.
                        ImmutableListFactory tempImmutableList = ImmutableListFactory.copyOf(lineList);
                        lineList.clear();
                        this.state = 1;
                        this.contentLength = 0;
                        return tempImmutableList;
                    }
                }
                break;
            default:
                throw new IllegalStateException();
        }
        // null means the message is not complete yet.
        return null;
    }

    public LineParser() {
    }
}
