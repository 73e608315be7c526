/*
 * Continuation that holds the state of a suspended AiEventController.applyDelete call;
 * invokeSuspend saves the resume result and calls applyDelete again with this object.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl
{
    public Task firstTask;
    public Task secondTask;
    public boolean flag;
    public int index;
    public Object result;
    public int label;
    public final AiEventController controller;
    
    public ResumeContinuation4( AiEventController controller, ContinuationImpl completion )
    {
        super( completion );
        this.controller = controller;
    } // constructor
    
    @Override
    public final Object invokeSuspend( Object p1 )
    {
        this.result = p1;
        // The OR sets only bit 31 and keeps label's lower bits.
        label |= 0x80000000;
        return controller.applyDelete( null, false, this );
    } // method
} // class
