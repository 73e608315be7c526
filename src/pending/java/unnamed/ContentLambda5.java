/*
 * Two-argument function that captures twelve values at construction and, each time it is invoked
 * with a Composer, passes all of them unchanged to ToggleRows.ToggleRowDefault, returning Unit.
 */
package unnamed;

public final class ContentLambda5 implements Function2
{
    public final ContentSlot state;
    public final Modifier navigator;
    public final rc5 colors;
    public final HandlerHolder shape;
    public final int elevation;
    public final float width;
    public final ContentPadding brush;
    public final AnimatedValue animation;
    public final boolean enabled;
    public final ez4 interactionSource;
    public final Dispatchers2 insets;
    public final ComposeLambda contentPadding;
    
    public ContentLambda5( ContentSlot state, Modifier navigator, rc5 colors, HandlerHolder shape, int elevation, float width, ContentPadding brush, AnimatedValue animation, boolean enabled, ez4 interactionSource, Dispatchers2 insets, ComposeLambda contentPadding, int flags )
    {
        this.state = state;
        this.navigator = navigator;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.width = width;
        this.brush = brush;
        this.animation = animation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.insets = insets;
        this.contentPadding = contentPadding;
    } // constructor
    
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        // The first argument must be a Composer; the second is only checked to be a non-null
        // Integer, and its value does not affect the call.
        Composer composer = ( Composer )p1;
        ( ( Integer )p2 ).getClass();
        // Flags for the call come from qn5.P(1), not from the caller's second argument.
        int flags = qn5.P( 1 );
        ToggleRows.ToggleRowDefault( state, navigator, colors, shape, elevation, width, brush, animation, enabled, interactionSource, insets, contentPadding, composer, flags );
        return Unit.INSTANCE;
    } // method
} // class
