/*
 * Coroutine body that acts once on a captured PickerState. PickerIdle does nothing. PickCamera,
 * PickGallery, PickDocument and PickPermission each set their own dialog flag to true. PickResult
 * stores its uri in selectedUri, launches it through uriLauncher and then calls onSuccess. Any
 * other state is reported through AppLog.reportUnreachable, and the body returns null.
 */
package unnamed;

import android.net.Uri;

public final class UriStateCollector extends SuspendLambda implements Function2
{
    public final PickerState state;
    public final MutableState showCameraDialog;
    public final MutableState showGalleryDialog;
    public final MutableState showDocumentDialog;
    public final MutableState showPermissionDialog;
    public final UriLauncher uriLauncher;
    public final MutableState selectedUri;
    public final Function0 onSuccess;
    
    public UriStateCollector( PickerState pickerState, MutableState showCameraDialog, MutableState showGalleryDialog, MutableState showDocumentDialog, MutableState showPermissionDialog, UriLauncher uriLauncher, Function0 action, MutableState selectedUri, Continuation continuation )
    {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke takes.
        super( 2, continuation );
        state = pickerState;
        this.showCameraDialog = showCameraDialog;
        this.showGalleryDialog = showGalleryDialog;
        this.showDocumentDialog = showDocumentDialog;
        this.showPermissionDialog = showPermissionDialog;
        this.uriLauncher = uriLauncher;
        onSuccess = action;
        this.selectedUri = selectedUri;
    } // constructor
    
    @Override
    public final Continuation create( Object obj, Continuation continuation )
    {
        Function0 onSuccess = this.onSuccess;
        MutableState selectedUri = this.selectedUri;
        return new UriStateCollector( state, showCameraDialog, showGalleryDialog, showDocumentDialog, showPermissionDialog, uriLauncher, onSuccess, selectedUri, continuation );
    } // method
    
    @Override
    public final Object invoke( Object p1, Object p2 )
    {
        UriStateCollector collector = ( UriStateCollector )create( ( CoroutineScope )p1, ( Continuation )p2 );
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it at once and returns Unit without checking its
        // result.
        collector.invokeSuspend( unit );
        return unit;
    } // method
    
    @Override
    public final Object invokeSuspend( Object p1 )
    {
        // A failed result passed in is rethrown here before any state is read.
        ResultKt.throwOnFailure( p1 );
        PickerState pickerState = state;
        // Only the flag that matches the state is set; no flag is reset to false here.
        if( !( pickerState instanceof PickerIdle ) ){
            if( pickerState instanceof PickCamera ){
                showCameraDialog.setValue( Boolean.TRUE );
            }else{
                if( pickerState instanceof PickGallery ){
                    showGalleryDialog.setValue( Boolean.TRUE );
                }else{
                    if( pickerState instanceof PickDocument ){
                        showDocumentDialog.setValue( Boolean.TRUE );
                    }else{
                        if( pickerState instanceof PickPermission ){
                            showPermissionDialog.setValue( Boolean.TRUE );
                        }else{
                            if( pickerState instanceof PickResult ){
                                Uri uri = ( ( PickResult )pickerState ).uri;
                                // The uri is stored before launch and onSuccess runs last, so if
                                // launch throws, onSuccess is not called.
                                selectedUri.setValue( uri );
                                uriLauncher.launch( uri );
                                onSuccess.invoke();
                            }else{
                                AppLog.reportUnreachable();
                                return null;
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    } // method
} // class
