/*
 * Adapts Callback3 results for CommentActivity. onResult passes the settings object and message
 * with a fixed op code to handleEvent. The matching case passes both, plus the owner, to
 * CommentActivity.forwardInstance with code 154635.
 */
package app.ui;

public final class MessageForwarder implements Callback3
{

    /** Reference to the owner activity. */
    public final CommentActivity owner;

    @Override
    public final void onResult( SettingsData2 settings, String msg )
    {
        handleEvent(490081,settings, msg );
    }

    public MessageForwarder( CommentActivity owner )
    {
        super();
        this.owner = owner;
    }

    /**
     * Overrides the interface's dispatch, so callers holding a Callback3 can enter the same switch
     * with their own op code.
     */
    @Override
    public Object dispatch( int op, Object... args )
    {
        return handleEvent( op, args );
    }

    private Object handleEvent( final int op, final Object... args)
    {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue()))

        {
            case 793:
                SettingsData2 settings = (SettingsData2)args[0];
                String msg = (String)args[1]; CommentActivity.forwardInstance ( 154635, owner, settings, msg );
                break;
        }
        return null;
    }
}
