/*
 * Three-argument composable function whose variant chooses one of four bodies, all given the same
 * minutes value. Each body first tests the changed flags in the third argument and calls
 * composer.Y instead when the test fails. Variant 0 draws the text that DefaultBase.stringResource
 * returns for minutes. Variant 1 wraps a variant 2 instance when minutes is positive. Variant 2
 * draws minutes as plain digits. Any other variant builds a layout node holding a short duration
 * label.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class TimeLabelContent implements Function3
{
    public final int variant;
    public final int minutes;
    
    /**
     * The first argument is minutes and the second is the variant, so new TimeLabelContent(m, 2)
     * gives variant 2.
     */
    public TimeLabelContent( int i, int i2 )
    {
        variant = i2;
        minutes = i;
    } // constructor
    
    @Override
    public final Object invoke( Object p1, Object p2, Object p3 )
    {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        int minutes = this.minutes;
        switch( variant ){
            case 0:{
                sf6 rowScope = ( sf6 )p1;
                Composer rawComposer = ( Composer )p2;
                int intValue = ( ( Integer )p3 ).intValue();
                rowScope.getClass();
                // With 17 masking bits 0 and 4, a value of 16 gives false while 0 or 17 gives
                // true; this result and bit 0 go to composer.V, whose answer decides between
                // drawing and composer.Y.
                boolean shouldRecompose = ( intValue & 17 ) != 16 ? true : z;
                int flags = intValue & 1;
                ComposerImpl composer = ( ComposerImpl )rawComposer;
                if( composer.V( flags, shouldRecompose ) )
                {
                    String s = DefaultBase.stringResource( composer, minutes );
                    // The bodyMedium style is read from the ColorSchemeHolder that
                    // ColorSchemeKey.local supplies.
                    TextStyle textStyle = ( ( ColorSchemeHolder )composer.j( ColorSchemeKey.local ) ).typography.bodyMedium;
                    FontWeight fontWeight = FontWeight.x;
                    kv7.d( s, null, iy8.L( composer ), 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002 );
                }else{
                    composer.Y();
                }
                break;
            }case 1:{
                fd0 boxScope = ( fd0 )p1;
                Composer rawComposer = ( Composer )p2;
                int num = ( ( Integer )p3 ).intValue();
                boxScope.getClass();
                boolean shouldRecompose = ( num & 17 ) != 16;
                int flags = num & 1;
                ComposerImpl composer = ( ComposerImpl )rawComposer;
                if( composer.V( flags, shouldRecompose ) )
                {
                    // Zero or negative minutes draw nothing; each branch passes its own constant
                    // to composer.f0, and both then reach composer.q(false).
                    if( minutes > 0 ){
                        composer.f0( 313391470 );
                        // The nested content is a new instance of this class with variant 2, so
                        // the positive value is drawn as digits inside uq3.c.
                        uq3.c( null, 0L, 0L, rc0.I( -395773892, new TimeLabelContent( minutes, 2 ), composer ), composer, 3072 );
                    }else{
                        composer.f0( 305251614 );
                    }
                    composer.q( false );
                }else{
                    composer.Y();
                }
                break;
            }case 2:{
                sf6 rowScope = ( sf6 )p1;
                Composer rawComposer = ( Composer )p2;
                int num2 = ( ( Integer )p3 ).intValue();
                rowScope.getClass();
                boolean shouldRecompose = ( num2 & 17 ) != 16 ? true : z;
                int flags = num2 & 1;
                ComposerImpl composer = ( ComposerImpl )rawComposer;
                if( composer.V( flags, shouldRecompose ) )
                {
                    kv7.d( String.valueOf( minutes ), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142 );
                }else{
                    composer.Y();
                }
                break;
            }default:{
                yv0 columnScope = ( yv0 )p1;
                Composer rawComposer = ( Composer )p2;
                int num3 = ( ( Integer )p3 ).intValue();
                columnScope.getClass();
                boolean shouldRecompose = ( num3 & 17 ) != 16 ? true : z;
                int flags = num3 & 1;
                ComposerImpl composer = ( ComposerImpl )rawComposer;
                if( composer.V( flags, shouldRecompose ) )
                {
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    p90 alignment = p12.B;
                    rf6 measurePolicy = qf6.a( rz.e, alignment, composer, 54 );
                    int keyHash = Long.hashCode( composer.T );
                    uj5 localMap = composer.l();
                    Modifier modifier = a01.K( composer, fillElement );
                    sz0.c.getClass();
                    e11 nodeConstructor = rz0.b;
                    composer.j0();
                    // When composer.S is true the node is made through composer.k with rz0.b;
                    // otherwise composer.s0 is called. The measure policy, local map, key hash and
                    // modifier are then passed to iy8.U.
                    if( composer.S ){
                        composer.k( nodeConstructor );
                    }else{
                        composer.s0();
                    }
                    iy8.U( composer, rz0.g, measurePolicy );
                    iy8.U( composer, rz0.f, localMap );
                    Integer boxedKeyHash = keyHash;
                    iy8.U( composer, rz0.j, boxedKeyHash );
                    iy8.P( composer, rz0.k );
                    iy8.U( composer, rz0.d, modifier );
                    // Exactly 60 shows "1h"; any other value is joined with "m", so 90 shows "90m"
                    // and 120 shows "120m", not "2h".
                    String s2 = minutes == 60 ? "1h" : StringUtils2.concat( minutes, "m" );
                    r37 local = ColorSchemeKey.local;
                    // Color and style come from the same ColorSchemeHolder, so the label uses
                    // onSurfaceVariant and bodyMedium.
                    long color = ( ( ColorSchemeHolder )composer.j( local ) ).colors.onSurfaceVariant;
                    TextStyle textStyle = ( ( ColorSchemeHolder )composer.j( local ) ).typography.bodyMedium;
                    kv7.d( s2, null, color, 0L, FontWeight.x, null, 0L, null, new TextAlign( 3 ), 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 129978 );
                    composer.q( true );
                }else{
                    composer.Y();
                }
                break;
            }
        }
        return unit;
    } // method
} // class
