/*
 * Runs a list of ImageHeaderParser objects over one image source to find its orientation or its
 * ImageType, returning the first definite answer. Each public overload wraps its source, a file
 * descriptor rewinder, an InputStream or a ByteBuffer, in a reader callback that hands it to one
 * parser and restores the source afterwards. The shared loops in getOrientationInternal and
 * getTypeInternal call that callback once per parser and stop at the first result other than -1 or
 * UNKNOWN, so every parser sees the same bytes from the same starting point.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Every member is static; the class is used without instances.
 */
public abstract class ImageHeaderParsers {

    /**
     * Each parser gets a new stream over the file descriptor. The same rewinder.rewindAndGet() call
     * runs in finally after every parser, whether it returned or threw.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers,
                        final ParcelFileDescriptorRewinder rewinder,
                        final ArrayPool byteArrayPool)
            throws IOException {
        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientation(ImageHeaderParser parser) throws IOException {
                        RecyclableBufferedInputStream reader = null;
                        try {
                            // rewindAndGet is called before opening, so the new FileInputStream
                            // starts at the beginning of the file whatever the previous parser
                            // left.
                            reader =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.getOrientation(reader, byteArrayPool);
                        } finally {
                            // reader is still null if opening the stream threw, so release is
                            // skipped.
                            if (reader != null) {
                                // Returns the wrapper's pooled buffer to byteArrayPool, even when
                                // the parser threw.
                                reader.release();
                            }
                            // After the last parser this also leaves the descriptor rewound for
                            // whoever uses the rewinder next.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * All parsers share one stream here, and mark and reset, rather than reopening, bring each
     * back to where the stream stood when passed in.
     */
    public static int getOrientation(
            List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives -1, the same value getOrientationInternal returns when no parser
        // matched.
        if (is == null) {
            return -1;
        }

        // Streams without mark support are wrapped so that reset() after each parser works.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // A final copy is needed because is may have been reassigned above, and the anonymous
        // class can capture only effectively final locals.
        final InputStream finalIs = is;
        // Mark the stream so that each parser can reset it after reading.
        finalIs.mark(5242880);
        // The mark above bounds how far a parser may read; past that limit reset may throw
        // IOException, which escapes getOrientationInternal and ends the search.
        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientation(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(finalIs, byteArrayPool);
                        } finally {
                            // Reset runs in finally so the next parser starts at the mark even if
                            // this one threw.
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * The buffer is read in place, never copied, and its position is restored after each parser.
     */
    public static int getOrientation(
            List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool byteArrayPool)
            throws IOException {
        // A null buffer gives -1, matching the "no result" value of getOrientationInternal.
        if (buffer == null) {
            return -1;
        }

        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientation(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(buffer, byteArrayPool);
                        } finally {
                            // Runs after every parser, success or exception, before the next
                            // parser reads the buffer.
                            ByteBufferUtil.rewind(buffer);
                        }
                    }
                });
    }

    /**
     * Tries parsers in list order and returns the first result other than -1. An empty list gives
     * -1. An exception from any parser stops the loop and propagates.
     */
    public static int getOrientationInternal(
            List<ImageHeaderParser> parsers, OrientationReader parser) throws IOException {
        // Indexed loop with the size read once; parsers are tried strictly in list order.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser currentParser = parsers.get(i);
            // Example: with parsers [A, B, C], if A gives -1 and B gives 6, the source is restored
            // after A and after B, 6 is returned and C is never called.
            int orientation = parser.getOrientation(currentParser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same per-parser stream handling as getOrientation, but asks each parser for an ImageType through
     * getType.
     */
    public static ImageType getType(
            List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder rewinder,
            final ArrayPool byteArrayPool)
            throws IOException {
        // Same as the descriptor overload of getOrientation, except that getType receives the
        // buffered reader alone, without the pool.
        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageType getType(ImageHeaderParser parser) throws IOException {
                        RecyclableBufferedInputStream reader = null;
                        try {
                            reader =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.getType(reader);
                        } finally {
                            if (reader != null) {
                                reader.release();
                            }
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Mirrors the InputStream getOrientation overload; UNKNOWN plays the role that -1 plays there.
     */
    public static ImageType getType(
            List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives UNKNOWN, the same value getTypeInternal returns when no parser matched.
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        // Wrapped only when mark is unsupported; a stream that supports it is marked and reset
        // directly, so the caller's own stream ends back at the mark.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Final copy for capture by the anonymous TypeReader, since is may have been replaced by
        // the wrapper.
        final InputStream finalIs = is;
        // Mark the stream so that each parser can reset it after reading.
        finalIs.mark(5242880);
        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageType getType(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(finalIs);
                        } finally {
                            // Reset runs in finally so the next parser starts at the mark even if
                            // this one threw.
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * Mirrors the ByteBuffer getOrientation overload, returning UNKNOWN where that one returns -1.
     */
    public static ImageType getType(
            List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        // No pool is needed here; each parser reads the buffer directly.
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageType getType(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(buffer);
                        } finally {
                            // Rewinds even when getType throws, so a caller catching the exception
                            // gets the buffer back rewound.
                            ByteBufferUtil.rewind(buffer);
                        }
                    }
                });
    }

    /**
     * Returns the first type other than UNKNOWN in list order. An empty list gives UNKNOWN. Parser
     * exceptions propagate.
     */
    public static ImageType getTypeInternal(
            List<ImageHeaderParser> parsers, TypeReader parser) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser currentParser = parsers.get(i);
            // The reader callback restores the source before returning, so the next parser starts
            // fresh.
            ImageType type = parser.getType(currentParser);
            // Example: for [A, B] where A answers UNKNOWN and B answers JPEG, JPEG is returned; if
            // both answer UNKNOWN the loop ends and UNKNOWN is returned.
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Callbacks let getOrientationInternal and getTypeInternal share one loop. Each implementation
     * restores its own source in finally.
     */
    public interface OrientationReader {
        /**
         * Returns one parser's orientation, or -1 to let the loop try the next parser.
         */
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    public interface TypeReader {
        /**
         * Returns one parser's ImageType, or UNKNOWN to let the loop move on.
         */
        ImageType getType(ImageHeaderParser parser) throws IOException;
    }
}
