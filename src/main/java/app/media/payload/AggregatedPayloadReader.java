/*
 * Reads packet payloads of audio frames and writes them as samples to one output track. The first
 * byte's low two bits give a frame type and the second byte a frame count. Type 0 holds whole
 * frames: one frame becomes one sample, and several are walked as AC-3 sync frames, each a sample
 * of its own. Types 1 to 3 carry fragments that build up in pendingBytes across calls until they
 * are committed as one sample. createTracks must run before consume.
 */
package app.media.payload;

import audio.Ac3SyncFrames;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import stream.PayloadFormat;

import util.BitReader;
import util.ByteReader;
import util.Checks;
import util.Util;

public final class AggregatedPayloadReader implements PayloadReader {

    public final PayloadFormat format;
    public final BitReader scratch;
    /**
     * Set by createTracks; every write path dereferences it, so consume before createTracks fails.
     */
    public TrackOutput output;

    public long startTimeUs;
    /**
     * Bytes already written to output for a frame still being assembled; outputSample gives them
     * metadata at sampleTimeUs and resets this to zero.
     */
    public int pendingBytes;
    public long sampleTimeUs;
    public long sampleOffsetUs;

    public AggregatedPayloadReader(PayloadFormat format) {
        this.format = format;
        scratch = new BitReader();
        // -9223372036854775807 (one above Long.MIN_VALUE) marks "no start time yet";
        // startSegment's checkState fails once anything else is stored here.
        startTimeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(ExtractorOutput trackOutput, int id) {
        output = trackOutput.track(id, 1);
        output.format(format.mediaFormat);
    }

    @Override
    public void seek(long offsetUs, long timeUs) {
        // startTimeUs is the tick value computeTimeUs subtracts, and sampleOffsetUs the
        // microseconds it adds back.
        startTimeUs = offsetUs;
        sampleOffsetUs = timeUs;
    }

    @Override
    public void consume(ByteReader bytes, long timeUs, int startOffset, boolean boundary) {
        // Header: low two bits of the first byte give the frame type, the second byte the frame count.
        int transmissionType = bytes.readUnsignedByte() & 3;
        int numUnits = bytes.readUnsignedByte() & 0xFF;
        timeUs = computeTimeUs(sampleOffsetUs, timeUs, startTimeUs, format.clockRate);
        switch (transmissionType) {
            case 0:
                // Whole frames never join a fragment, so anything pending is committed before
                // either path writes.
                if (numUnits == 1) {
                    flushPending();
                    appendSingleUnit(bytes, timeUs);
                } else {
                    flushPending();
                    appendAggregated(bytes, numUnits, timeUs);
                }
                break;
            case 1:
            // A type 1 or 2 packet starts a new fragmented frame: the previous one is committed,
            // then control falls through so these bytes open the next.
            case 2:
                flushPending();
            // Type 3 continues the pending frame without flushing; appendSample commits it once a
            // packet arrives with boundary set.
            case 3:
                appendSample(bytes, boundary, transmissionType, timeUs);
                break;
            default:
                throw new IllegalArgumentException(String.valueOf(transmissionType));
        }
    }

    @Override
    public void startSegment(long timestamp, int streamEnd) {
        Checks.checkState(startTimeUs == -9223372036854775807L);
        startTimeUs = timestamp;
    }

    public final void flushPending() {
        if (pendingBytes > 0)
            outputSample();
    }

    public final void outputSample() {
        Util.castNonNull(output).sampleMetadata(sampleTimeUs, 1, pendingBytes, 0, null);
        pendingBytes = 0;
    }

    public final void appendSample(ByteReader bytes, boolean boundary, int transmissionType, long timeUs) {
        int size = bytes.bytesLeft();
        Checks.checkNotNull(output).sampleData(bytes, size);
        pendingBytes += size;
        // Each fragment overwrites sampleTimeUs, so the committed sample carries its last
        // fragment's time.
        sampleTimeUs = timeUs;
        if (boundary && transmissionType == 3)
            outputSample();
    }

    public final void appendAggregated(ByteReader bytes, int numUnits, long timeUs) {
        // scratch walks the same backing array, skipping the two header bytes consume already read
        // from bytes.
        scratch.reset(bytes.getData());
        scratch.skipBytes(2);
        for (int i = 0; i < numUnits; i++) {
            Ac3SyncFrames.SyncFrameInfo ac3Unit = Ac3SyncFrames.parseSyncFrame(scratch);
            Checks.checkNotNull(output).sampleData(bytes, ac3Unit.frameSize);
            Util.castNonNull(output).sampleMetadata(timeUs, 1, ac3Unit.frameSize, 0, null);
            // Advances by the frame's duration, e.g. 1536 samples at 48000 Hz gives 1536 * 1000000
            // / 48000 = 32000 us.
            timeUs += (ac3Unit.sampleCount * 1000000L) / ac3Unit.sampleRate;
            scratch.skipBytes(ac3Unit.frameSize);
        }
    }

    public final void appendSingleUnit(ByteReader bytes, long timeUs) {
        int size = bytes.bytesLeft();
        Checks.checkNotNull(output).sampleData(bytes, size);
        Util.castNonNull(output).sampleMetadata(timeUs, 1, size, 0, null);
    }

    public static long computeTimeUs(long sampleTimeUs, long seiTimeUs, long offsetTimeUs, int samplingFreqHz) {
        return sampleTimeUs + Util.scaleLargeTimestamp(seiTimeUs - offsetTimeUs, 1000000L, samplingFreqHz);
    }

}
