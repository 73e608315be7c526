/*
 * Splits a string into lines on \n, \r or \r\n, finding each line lazily in hasNext and handing it
 * out in next. state is 0 while the next line is not yet found, 1 when it is ready and 2 when
 * done. A delimiterLength of -1 marks that the last line, which ends at the string's end, has been
 * found.
 */
package unnamed;

import java.util.Iterator;

public final class LinesIterator implements Iterator, KMappedMarker
{
    public int state;
    public int tokenStartIndex;
    public int delimiterStartIndex;
    public int delimiterLength;
    public final String string;
    
    public LinesIterator( String str )
    {
        string = str;
    } // constructor
    
    @Override
    public final boolean hasNext()
    {
        final int state = this.state;
        if( state != 0 )
        {
            return state == 1;
        }
        int delimiterLength = this.delimiterLength;
        int newDelimiterLength = 2;
        if( delimiterLength < 0 )
        {
            this.state = 2;
            return false;
        }
        String str = string;
        int delimiterStart = str.length();
        int index = tokenStartIndex;
        int length = str.length();
        while( true )
        {
            // Reaching the end marks the final line, so "a\n" yields "a" and then an empty line,
            // and an empty string yields one empty line.
            if( index >= length )
            {
                newDelimiterLength = -1;
                break;
            }
            char c = str.charAt( index );
            if( c != '\n' && c != '\r' )
            {
                index++;
                continue;
            }
            int next;
            // A single '\n' or '\r' is one character long, "\r\n" is two.
            if( c != '\r' || ( next = index + 1 ) >= str.length() || str.charAt( next ) != '\n' )
            {
                newDelimiterLength = 1;
            }
            delimiterStart = index;
            break;
        }
        this.state = 1;
        this.delimiterLength = newDelimiterLength;
        delimiterStartIndex = delimiterStart;
        return true;
    } // method
    
    @Override
    public final String next()
    {
        if( hasNext() ){
            state = 0;
            int delimiterStart = delimiterStartIndex;
            int tokenStart = tokenStartIndex;
            // The next start skips the delimiter; after the final line it becomes delimiterStart -
            // 1, which is never read because hasNext then returns false.
            tokenStartIndex = delimiterLength + delimiterStart;
            return string.subSequence( tokenStart, delimiterStart ).toString();
        }
        SchemaInfo.throwNoSuchElement();
        return null;
    } // method
    
    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    } // method
} // class
