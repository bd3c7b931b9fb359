/*
 * Pretty printer that tracks a nesting depth and a pending flag across start, leaf and end
 * callbacks, offered once for a tz generator and once for an na2 writer. Both sets route
 * indentation through _arrayIndenter; with the default NewlineIndenter each item starts on a new
 * line, indented two spaces per level. A start raises _nesting and sets _pendingSeparator, a leaf
 * indents and clears it, and the matching end lowers _nesting and, if nothing came between, closes
 * right after the opener. Starts and ends must come in balanced pairs.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;

public class IndentingPrettyPrinter
    implements ag0, o10<IndentingPrettyPrinter>, Serializable
{
    /**
     * Raised by start calls and lowered by end calls, but only while the array indenter is
     * multi-line; being transient, it reads 0 after Java deserialization.
     */
    public transient int _nesting = 0;
    public static final long serialVersionUID = 1L;
    /**
     * True from a start call until the next leaf; end calls read it to choose between closing
     * inline and indenting first.
     */
    public transient boolean _pendingSeparator;
    public Indenter _objectIndenter = new SpaceIndenter();
    /**
     * A single-line indenter such as SpaceIndenter switches off depth tracking and the indents of
     * start and leaf calls, but end calls still indent when the flag is clear.
     */
    public Indenter _arrayIndenter = new NewlineIndenter();
    public boolean _spacesInObjectEntries = true;

    public IndentingPrettyPrinter() {}

    /**
     * Writes a single newline character, not the platform separator that the indenters use.
     */
    @Override
    public void b(tz generator)
            throws IOException {
        generator.a('\n');
    }

    /**
     * Returns a copy from the copy constructor, so the new printer keeps its own depth and flag.
     */
    @Override
    public IndentingPrettyPrinter a() {
        return new IndentingPrettyPrinter(this);
    }

    /**
     * Indents at the current depth without changing it, calls writer.a, and clears the flag so a
     * following end call indents before closing.
     */
    @Override
    public void b(na2 writer, String namespace, String name)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine()) {
        _arrayIndenter.indent(writer, _nesting);}
        writer.a(namespace, name);
    	_pendingSeparator = false;
    }

    /**
     * Generator-side start. No indent is written at depth 0, so output does not open with a blank
     * line: nested starts go from 0 to 1 with no newline, then from 1 to 2 after a newline and two
     * spaces.
     */
    @Override
    public void a(tz generator)
            throws IOException {
    	if (!_arrayIndenter.isSingleLine()) {
            if (_nesting > 0) {
                _arrayIndenter.indent(generator, _nesting);
            }
            ++_nesting;
        }
    	// Set even in single-line mode, so the end call still sees that nothing followed.
    	_pendingSeparator = true;
        ((pg0) generator).F();
    }
    /**
     * Copies the indenters, the spaces flag and the depth; _pendingSeparator is not copied and
     * starts false.
     */
    public IndentingPrettyPrinter(IndentingPrettyPrinter pp)
    {
        
        _objectIndenter =pp. _objectIndenter;
        _arrayIndenter = pp._arrayIndenter;
        _spacesInObjectEntries = pp._spacesInObjectEntries;
        _nesting = pp._nesting;
    }
    /**
     * Generator-side end. Depth drops before any indent so the closer lines up with its opener: a
     * start at depth 1 indents 2 spaces and moves to 2, and the end returns to 1 and indents 2
     * spaces again, unless the flag shows nothing came between.
     */
    @Override
    public void a(tz generator, int nrOfValues)
            throws IOException
    {	if(!_arrayIndenter.isSingleLine())
    	--_nesting;
		if(_pendingSeparator) {
			_pendingSeparator=false;
	}else {
    	_arrayIndenter.indent(generator, _nesting);
		}
        ((pg0) generator).E();
    }
    
    /**
     * Writer-side start: unlike the generator side, it indents even at depth 0, then raises depth,
     * calls writer.c(namespace, name) and sets the flag.
     */
    @Override
    public void a(na2 writer, String namespace, String name)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine()) {
    		if(_pendingSeparator) {
    			_pendingSeparator=false;
    	}
    	_arrayIndenter.indent(writer, _nesting);
        ++_nesting;
        }
        writer.c(namespace, name);
        _pendingSeparator = true;
    }
   
    
    /**
     * Writer-side end, in the same order as the generator-side one, finishing with writer.j().
     */
    @Override
    public void a(na2 writer, int i)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine()) {
            --_nesting;
        }
    	 if (_pendingSeparator) {
             _pendingSeparator = false;
         } else {
    	_arrayIndenter.indent(writer, _nesting);
         }
        writer.j();
    }

    /**
     * Leaf with text: indent, then writer.c(namespace, name), then flag chooses writer.c(text) or
     * writer.d(text), then writer.j(). Depth stays the same, and clearing the flag makes the
     * enclosing end call indent its closing line.
     */
    @Override
    public void a(na2 writer, String namespace, String name, String text, boolean flag)
        throws l22
    {	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        if (flag) {
            writer.c(text);
        } else {
            writer.d(text);
        }
        writer.j();
    	_pendingSeparator = false;
    }
    
    /**
     * Same sequence for len chars of chars[] from offset; flag picks writer.a or writer.c for the
     * slice.
     */
    @Override
    public void a(
        na2 writer, String namespace, String name, char chars[], int offset, int len, boolean flag)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        if (flag) {
            writer.a(chars, offset, len);
        } else {
            writer.c(chars, offset, len);
        }
        writer.j();
    	_pendingSeparator = false;
    }
    
    /**
     * This and the following typed overloads repeat the leaf sequence and differ only in the
     * writer method that writes the value.
     */
    @Override
    public void a(na2 writer, String namespace, String name, boolean flag)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        writer.writeBoolean(flag);
        writer.j();
    	_pendingSeparator = false;
    }
    @Override
    public void a(na2 writer, String namespace, String name, int i)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        writer.writeInt(i);
        writer.j();
    	_pendingSeparator = false;
    }
    
    @Override
    public void a(na2 writer, String namespace, String name, long l)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        writer.writeLong(l);
        writer.j();
    	_pendingSeparator = false;
    }
    
    @Override
    public void a(na2 writer, String namespace, String name, double d)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        writer.writeDouble(d);
        writer.j();
    	_pendingSeparator = false;
    }
    @Override
    public void a(na2 writer, String namespace, String name, float f)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        writer.writeFloat(f);
        writer.j();
    	_pendingSeparator = false;
    }
    
    @Override
    public void a(na2 writer, String namespace, String name, BigInteger biginteger)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        writer.a(biginteger);
        writer.j();
    	_pendingSeparator = false;
    }
    
    @Override
    public void a(na2 writer, String namespace, String name, BigDecimal bigdecimal)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        writer.a(bigdecimal);
        writer.j();
    	_pendingSeparator = false;
    }
    
    @Override
    public void a(na2 writer, String namespace, String name, byte bytes[], int offset, int len)
        throws l22
    {
    	if(!_arrayIndenter.isSingleLine())
    	_arrayIndenter.indent(writer, _nesting);
    	writer.c(namespace, name);
        writer.a(bytes, offset, len);
        writer.j();
    	_pendingSeparator = false;
    }
    
    /**
     * Passes the platform line separator to writer.a.
     */
    @Override
    public void a(na2 writer)
        throws l22
    {
        writer.a(NewlineIndenter.LINE_SEPARATOR);
    }
    
    /**
     * This and the following tz callbacks have empty bodies, so those events write nothing here
     * and leave depth and flag as they were.
     */
    @Override
    public void d(tz generator)
            throws IOException, sz
    {
       
    }

    
    @Override
    public void c(tz generator)
            throws IOException
    {
        
    }

    
    @Override
    public void g(tz generator)
            throws IOException
    {
       
    }

    
    @Override
    public void e(tz generator)
            throws IOException
    {
       
    }

    
    @Override
    public void b(tz generator, int i)
            throws IOException
    {
       
    }

    
    @Override
    public void h(tz generator)
            throws IOException
    {
        
    }

    
    @Override
    public void f(tz generator)
            throws IOException
    {
       
    }  
    public static interface Indenter
    {

     
        public abstract void indent(na2 writer, int i)
            throws l22;

       
        public abstract void indent(tz generator, int i)
                throws IOException;

         
        public abstract boolean isSingleLine();
    }
    public static class NewlineIndenter
        implements Indenter, Serializable
    {

        /**
         * Writes the line separator, then 2 spaces per level in chunks of at most SPACE_COUNT.
         * Level 40 gives 80 spaces as one 64-space chunk plus 16; level 0 writes only the
         * separator.
         */
        @Override
        public void indent(tz generator, int level)
                throws IOException
        {
            generator.g(LINE_SEPARATOR);
            for(level += level; level > SPACE_COUNT; level -= SPACE_COUNT) {
                generator.a(SPACES, 0, SPACE_COUNT);
            }
            generator.a(SPACES, 0, level);
        }

         
        @Override
        public boolean isSingleLine() {
            return false;
        }


        /**
         * Writer twin of the generator version, building a String for each chunk.
         */
        @Override
        public void indent(na2 writer, int i)
                throws l22 {
            writer.a(LINE_SEPARATOR);
            for(i += i; i > SPACE_COUNT; i -= SPACE_COUNT) {
                writer.a(new String(SPACES, 0, SPACE_COUNT));
            }
            writer.a(new String(SPACES, 0, i));
        }

		public static final long serialVersionUID = 1L;
        final static int SPACE_COUNT = 64;
        public static final String LINE_SEPARATOR;
        public final static char SPACES[] = new char[SPACE_COUNT];

        public NewlineIndenter()
        {
        }

        
       /**
        * If line.separator is null, or reading it throws any Throwable, a single newline is used.
        */
       static
        {
            String separator = null;
            try {
                separator = System.getProperty("line.separator");
            } catch (Throwable e) {
            }
            LINE_SEPARATOR = separator == null ? "\n" : separator;
            Arrays.fill(SPACES, ' ');
        }

    }
    /**
     * Ignores the level and writes one space.
     */
    public static class SpaceIndenter
        implements Indenter, Serializable
    {

        @Override
        public void indent(tz generator, int i)
                throws IOException {
            generator.a(' ');
        }

        @Override
        public void indent(na2 writer, int i)
                throws l22 {
            writer.a(" ");
        }


        @Override
        public boolean isSingleLine() {
            return true;
        }

        public static final long serialVersionUID = 1L;

        public SpaceIndenter()
        {
        }

        
    }
}
