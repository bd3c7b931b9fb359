/*
 * Declares an abstract character source that fills a buffer and reports whether it is ready.
 */
package unnamed;

public abstract class CharReader
{
    public abstract int read(final char[] buf, final int offset, final int len);
    
    public abstract boolean isReady();
}
