package app.media.payload;

import stream.PayloadFormat;

import util.Checks;

public final class PayloadReaderFactory {

    // Picks a reader by MIME type; returns null when the type is not supported.
    public PayloadReader createReader(PayloadFormat format) {
        // A null MIME type throws here instead of falling through to the null return.
        switch (Checks.checkNotNull(format.mediaFormat.sampleMimeType)) {
            case "audio/ac3":
                return new AggregatedPayloadReader(format);
            case "audio/mp4a-latm":
                return new LatmPayloadReader(format);
            case "video/avc":
                return new AvcPayloadReader(format);
            default:
                return null;
        }
    }

}
