/*
 * Holds three nullable Long timeouts for requests, connections and sockets, compared and hashed by
 * all three values. checkTimeoutValue reports values that are not positive. A new instance has
 * every field null.
 */
package unnamed;

public final class HttpTimeoutConfig
{
    public Long requestTimeoutMillis;
    public Long connectTimeoutMillis;
    public Long socketTimeoutMillis;

    static{
        // When the class loads, failures from i86.b are swallowed, and an error is logged if
        // d57.F0 returns true for the fixed name.
        i86.a.b( HttpTimeoutConfig.class );
        try{
            i86.b( HttpTimeoutConfig.class );
        }catch( Throwable throwable ){
            // Type lookup failures are ignored.
        }
        if( d57.F0( "TimeoutConfiguration" ) ){
            AppLog.logError( "Name can't be blank" );
        }
    }
    
    public HttpTimeoutConfig()
    {
        Long l = 0L;
        requestTimeoutMillis = l;
        connectTimeoutMillis = l;
        socketTimeoutMillis = l;
        requestTimeoutMillis = null;
        connectTimeoutMillis = null;
        socketTimeoutMillis = null;
    } // constructor
    
    @Override
    public final boolean equals( Object obj )
    {
        if( this == obj ){
            return true;
        }
        if( obj != null ){
            Class class1 = obj.getClass();
            Class class2 = HttpTimeoutConfig.class;
            // Only an object of exactly this class can be equal; each field is then compared with
            // vq3.l.
            if( class2 == class1 ){
                HttpTimeoutConfig other = ( HttpTimeoutConfig )obj;
                if( !vq3.l( requestTimeoutMillis, other.requestTimeoutMillis ) ){
                    return false;
                }
                if( !vq3.l( connectTimeoutMillis, other.connectTimeoutMillis ) ){
                    return false;
                }
                if( !vq3.l( socketTimeoutMillis, other.socketTimeoutMillis ) ){
                    return false;
                }
                return true;
            }
        }
        return false;
    } // method
    
    @Override
    public final int hashCode()
    {
        Long longObject = requestTimeoutMillis;
        // Combines the fields as (request * 31 + connect) * 31 + socket, with null counting as 0,
        // so request 5 with the rest null gives 5 * 31 * 31 = 4805.
        int i2 = ( longObject != null ? longObject.hashCode() : 0 ) * 31;
        Long l3 = connectTimeoutMillis;
        int n2 = ( i2 + ( l3 != null ? l3.hashCode() : 0 ) ) * 31;
        Long l2 = socketTimeoutMillis;
        return n2 + ( l2 != null ? l2.hashCode() : 0 );
    } // method
    
    public static void checkTimeoutValue( Long l )
    {
        // Null passes as unset; 0 or a negative value such as -1 is logged as an error rather than
        // thrown, and the method returns normally.
        if( l != null && l <= 0L ){
            AppLog.logError( "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS" );
        }
    } // method
} // class
