/*
 * Contract for the readers the factory picks by MIME type: track setup, timing resets and
 * per-packet payload consumption.
 */
package app.media.payload;

import extractor.ExtractorOutput;

import media.ParsingException;

import util.ByteReader;

public interface PayloadReader {

    void createTracks(ExtractorOutput trackOutput, int id);

    void seek(long offsetUs, long timeUs);

    void consume(ByteReader bytes, long timeUs, int startOffset, boolean boundary) throws ParsingException;

    void startSegment(long timestamp, int streamEnd);

}
