/*
 * Handles a checkbox toggle in a recipient list row. It first tells the adapter about the row view
 * and the new state, then records the state in the fragment's per-position flag array, and finally
 * hands the whole array to MailSelectFragment's static handler.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

public class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RecipientAdapter owner;
    public final View view;
    public final int position;

    public Object dispatch( final int cmd, final Object... params ) { return handleCheckChanged( cmd, params ); }

    public ItemCheckListener(final RecipientAdapter owner, final View view, final int position )  {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onCheckedChanged( final CompoundButton buttonView, final boolean isChecked ) { handleCheckChanged( 222772, buttonView, isChecked ); }

    private Object handleCheckChanged( final int cmd, final Object... params ) {
        switch ( cmd % ( ReflectionUtils.initObfuscationFlag() ^ 0x2D86ED1B ) ) {
            case 3880: {
                final CompoundButton buttonView = (CompoundButton)params[0];
                final boolean isChecked = (boolean)params[1];
                owner.dispatch(341216, view, isChecked);
                // The write is skipped when the flag array is null or too short for this position,
                // so it never throws; the static handler below is still called.
                if ((owner.owner.checkedFlags != null) && (owner.owner.checkedFlags.length > position))
                    owner.owner.checkedFlags[position] = isChecked;

                MailSelectFragment.handleStatic( 553907, owner.owner, owner.owner.checkedFlags );

                return null;
            }
            default:
                return null;
        }
    }

}
