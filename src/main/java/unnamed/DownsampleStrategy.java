/*
 * Decides how far an image is scaled when decoding to a target size. Each strategy returns a scale
 * factor from the source and target dimensions, plus a ScaleMode that says whether to favour
 * memory or quality. Shared instances are exposed as constants, and OPTION is a Glide memory
 * option under the Downsampler key whose default is CENTER_OUTSIDE.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy
            CENTER_INSIDE = new CenterInsideStrategy(),
            CENTER_OUTSIDE = new CenterOutsideStrategy();

    public static final DownsampleStrategy AT_MOST;
    public static final DownsampleStrategy NONE;

    public static final DownsampleStrategy MEMORY_STRATEGY;

    public static final Option<DownsampleStrategy> OPTION;

    static {
        new PowerOfTwoStrategy();
        new MemoryStrategy();
        AT_MOST = new AtMostStrategy();
        NONE = new NoScaleStrategy();
        MEMORY_STRATEGY = CENTER_OUTSIDE;
        OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", MEMORY_STRATEGY);
    }

    /**
     * MemoryStrategy is the only shown strategy that returns MEMORY; all the others return
     * QUALITY.
     */
    public enum ScaleMode {
        MEMORY,
        QUALITY
    }

    public abstract ScaleMode getScaleMode(int sourceHeight, int sourceWidth, int targetWidth, int targetHeight);

    public abstract float getScaleFactor(int sourceHeight, int sourceWidth, int targetWidth, int targetHeight);


    public static class CenterInsideStrategy extends DownsampleStrategy {
        @Override
        public ScaleMode getScaleMode(int inWidth, int inHeight, int outWidth, int outHeight) {
            return ScaleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(int inWidth, int inHeight, int outWidth, int outHeight) {
            // The smaller ratio fits the whole image inside the target: a 400x200 source into
            // 100x100 gives min(0.25, 0.5) = 0.25.
            float widthScale = (float) outWidth / (float) inWidth;
            float heightScale = (float) outHeight / (float) inHeight;
            return Math.min(widthScale, heightScale);
        }
    }

    public static class CenterOutsideStrategy extends DownsampleStrategy {
        @Override
        public ScaleMode getScaleMode(int sourceHeight, int sourceWidth, int targetHeight, int targetWidth) {
            return ScaleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(int sourceHeightWidth, int sourceLenght, int targetLenght, int targetWidthHeight) {
            // The larger ratio makes the image cover the target: sources 400 and 200 against
            // targets 100 and 100 give max(0.25, 0.5) = 0.5.
            float widthRatio = (float) targetLenght / (float) sourceHeightWidth;
            float heightRatio = (float) targetWidthHeight / (float) sourceLenght;
            return Math.max(widthRatio, heightRatio);
        }
    }

    public static class PowerOfTwoStrategy extends DownsampleStrategy {
        @Override
        public ScaleMode getScaleMode(int inWidth, int inHeight, int outWidth, int outHeight) {
            return ScaleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(int inWidth, int inHeight, int outWidth, int outHeight) {
            // Uses integer ratios, so a zero target dimension throws ArithmeticException. The
            // smaller whole ratio is rounded down to a power of two: 1000x1000 into 300x300 gives
            // 3, then 2, and returns 0.5. A target larger than the source gives ratio 0 and a
            // factor of 1.0.
            int powerOfTwo = Math.min(inHeight / outHeight, inWidth / outWidth);
            return powerOfTwo != 0 ? 1.0F / Integer.highestOneBit(powerOfTwo) : 1.0F;
        }
    }

    public static class MemoryStrategy extends DownsampleStrategy {
        @Override
        public ScaleMode getScaleMode(int inWidth, int inHeight, int outWidth, int outHeight) {
            return ScaleMode.MEMORY;
        }

        @Override
        public float getScaleFactor(int inWidth, int inHeight, int outWidth, int outHeight) {
            // Takes the larger ratio rounded up, then rounds it to the power of two at or above
            // it: ratio 3 gives j=2, which is below 3, so it shifts to 4 and returns 0.25; ratio 4
            // stays 4.
            int i = (int) Math.ceil(Math.max((float) inHeight / (float) outHeight, (float) inWidth / (float) outWidth));
            int j = Math.max(1, Integer.highestOneBit(i));
            return 1.0F / (float) (j << (j >= i ? 0 : 1));
        }
    }

    public static class AtMostStrategy extends DownsampleStrategy {
        @Override
        public ScaleMode getScaleMode(int inHeight, int inWidth, int outHeight, int outWidth) {
            return ScaleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            // The same fit as CENTER_INSIDE but capped at 1.0, so images are only shrunk, never
            // enlarged.
            float factor = CENTER_INSIDE.getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight);
            return Math.min(1.0F, factor);
        }
    }

    public static class NoScaleStrategy extends DownsampleStrategy {
        @Override
        public ScaleMode getScaleMode(int a, int b, int c, int d) {
            return ScaleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(int a, int b, int c, int d) {
            // Always keeps the original size.
            return 1.0F;
        }
    }

}
