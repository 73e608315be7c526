/*
 * Serializes a UShortArray as a list of shorts, each written or read through an inline element at
 * its index. Decoding goes through a UShortArrayBuilder whose position marks the next free slot.
 */
package unnamed;

public final class UShortArraySerializer extends PrimitiveArraySerializer
{
    public static final UShortArraySerializer INSTANCE;
    
    static{
        INSTANCE = new UShortArraySerializer( UShortSerializer.INSTANCE );
    } // static initializer
    
    public UShortArraySerializer( KSerializer serializer )
    {
        super( serializer );
    } // constructor
    
    @Override
    public final int collectionSize( Object o )
    {
        return ( ( UShortArray )o ).storage.length;
    } // method
    
    @Override
    public final void readElement( CompositeDecoder compositeDecoder, int i, Object obj )
    {
        UShortArrayBuilder builder = ( UShortArrayBuilder )obj;
        builder.getClass();
        short s = compositeDecoder.decodeInlineElement( this.descriptor, i ).decodeShort();
        uu5.c( builder );
        short[] values = builder.buffer;
        // uu5.c runs on the builder first; position is then taken and increased, so each decoded
        // short lands in the next slot, and a builder at position 3 writes index 3 and moves to 4.
        int position = builder.position;
        builder.position = position + 1;
        values[ position ] = s;
    } // method
    
    @Override
    public final Object toBuilder( Object collection )
    {
        short[] values = ( ( UShortArray ) collection ).storage;
        UShortArrayBuilder builder = new UShortArrayBuilder();
        // The builder starts on the collection's own array with position at its length, so
        // elements read later are placed after the existing ones.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity( 10 );
        return builder;
    } // method
    
    @Override
    public final Object empty()
    {
        short[] ss = new short[0];
        return new UShortArray( ss );
    } // method
    
    @Override
    public final void writeContent( CompositeEncoder compositeEncoder, Object collection, int size )
    {
        short[] data = ( ( UShortArray ) collection ).storage;
        compositeEncoder.getClass();
        // Only the first size elements are written, in index order.
        for (int index = 0; index < size; ++index) {
            compositeEncoder
                    .encodeInlineElement(this.descriptor, index)
                    .encodeShort(data[index]);
        }
    } // method
} // class
