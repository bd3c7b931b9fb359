/*
 * Asks each Glide ImageHeaderParser, in list order, for an image's type or orientation and returns
 * the first known answer, or UNKNOWN or -1 when none gives one. The ByteBuffer form hands the same
 * buffer to every parser. The stream forms wrap a stream that lacks mark support, mark its start
 * and reset it after every parser, so each parser reads from the first byte. No method here closes
 * the stream it receives.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * 依次使用所有 ImageHeaderParser 来从图片中获得图片类型
 */
public final class ImageTypeParser {
    /**
     * 可以从 ByteBuffer 获取 image type
     * 从 ImageHeaderParser 中获取 ByteBuffer 中的图片类型
     *
     * @param parsers    指定的图片 Parser，依次使用 ImageHeaderParser 直到获得已知的图片类型
     * @param byteBuffer 图片 buffer
     * @return 图片类型
     * @throws IOException 图片读取失败
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
                                                      ByteBuffer byteBuffer) throws IOException {
        // A null buffer returns UNKNOWN without touching the parsers; an empty parser list reaches
        // the same result through the loop.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            final ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * 可以从 InputStream 获取 image type
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
                                                      InputStream inputStream, ArrayPool byteArrayPool)
            throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // The mark and reset calls below require rewinding, so a stream that can't rewind is
        // wrapped in a pooled buffered stream, and the parsers read the wrapper rather than the
        // caller's stream.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // 标记起始位置，每个解析器读取后都重置到这里
        inputStream.mark(5 * 1024 * 1024);

        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            try {
                final ImageHeaderParser.ImageType type = parser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs in finally, so it also runs when a parser throws and after a match is
                // returned; if a parser read past the 5 MB mark limit, reset may throw
                // IOException.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(List<ImageHeaderParser> parsers,
                                     InputStream inputStream, ArrayPool byteArrayPool)
            throws IOException {
        if (inputStream == null) {
            return -1;
        }

        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // 标记起始位置，每个解析器读取后都重置到这里
        inputStream.mark(5 * 1024 * 1024);

        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            try {
                final int orientation = parser.getOrientation(inputStream, byteArrayPool);
                // -1 is the no-answer value, both from each parser and from this method for a null
                // stream or when every parser gives -1.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                inputStream.reset();
            }
        }
        return -1;
    }
}
