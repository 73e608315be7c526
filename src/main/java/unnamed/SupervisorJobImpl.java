/*
 * Job whose childCancelled always returns false, so a failing child does not cancel this job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class SupervisorJobImpl extends JobImpl
{
    public SupervisorJobImpl( Job parent )
    {
        super( parent );
    } // constructor
    
    @Override
    public final boolean childCancelled( Throwable cause )
    {
        return false;
    } // method
} // class
