/*
 * Reacts to a click in a MeetingFilterFragment, reached through the DateTextBinder's owner. Unless
 * a fragment check returns true, it clears an EditText and then compares a string field of the
 * binder with two decoded values and the empty string. Each matching branch makes the same three
 * calls, passing true, the ServiceConfig and true again. It ends with one call that differs by
 * branch. Verbs are reduced modulo a seed-derived value before matching.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class SearchClickListener implements View.OnClickListener {
    public final DateTextBinder owner;
    public final ServiceConfig option;

    public SearchClickListener(DateTextBinder owner, ServiceConfig option) {
        this.owner = owner;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        handleEvent(531807, v);
    }

    public Object dispatch(int verb, Object... args) {
        return handleEvent(verb, args);
    }

    private Object handleEvent(int verb, Object... rest) {
        switch (verb % (0x2d86ed1b ^ SeedSource.seed())) {
            case 3891:
                View v = (View) rest[0];
                // When this check returns true, nothing is cleared or applied.
                if (!(boolean) MeetingFilterFragment.dispatchStatic(135205, this.owner.owner)) {
                    ((EditText) MeetingFilterFragment.dispatchStatic(515054, this.owner.owner)).setText("");
                    // The tests run in order and at most one branch runs. A value matching none of
                    // them leaves only the cleared text. equals is called on the field, so a null
                    // field throws NullPointerException.
                    if (((String) DateTextBinder.fieldOf(431350, this.owner))
                            .equals(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 12717), (short) (SlotStore.loadSeed32() ^ 19107)))) {
                        MeetingFilterFragment.dispatchStatic(251257, this.owner.owner, true);
                        MeetingFilterFragment.dispatchStatic(148251, this.owner.owner, this.option);
                        MeetingFilterFragment.dispatchStatic(586036, this.owner.owner, true);
                        MeetingFilterFragment.dispatchStatic(167615, this.owner.owner, this.option);
                    } else if (((String) DateTextBinder.fieldOf(431350, this.owner))
                            .equals(IoUtils.unscrambleText("", (short) (SeedTable.seed() ^ 0xffffcbb6)))) {
                        MeetingFilterFragment.dispatchStatic(251257, this.owner.owner, true);
                        MeetingFilterFragment.dispatchStatic(148251, this.owner.owner, this.option);
                        MeetingFilterFragment.dispatchStatic(586036, this.owner.owner, true);
                        // This branch differs from the first only in this last call, which still
                        // receives the ServiceConfig.
                        MeetingFilterFragment.dispatchStatic(193370, this.owner.owner, this.option);
                    } else if (((String) DateTextBinder.fieldOf(431350, this.owner)).equals("")) {
                        MeetingFilterFragment.dispatchStatic(251257, this.owner.owner, true);
                        MeetingFilterFragment.dispatchStatic(148251, this.owner.owner, this.option);
                        MeetingFilterFragment.dispatchStatic(586036, this.owner.owner, true);
                        // Unlike the other two branches, the final call here passes no
                        // ServiceConfig.
                        MeetingFilterFragment.dispatchStatic(174054, this.owner.owner);
                    }
                }
                return null;
        }
        return null;
    }
}
