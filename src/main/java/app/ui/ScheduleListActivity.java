/*
 * Activity that shows a schedule list fragment and gates back navigation on an exit flag. Each
 * override and accessor forwards into dispatchInternal with a fixed id whose remainder picks a
 * case; remainders with no case go to MainActivity's dispatch with the remainder, not the raw id.
 * One case reads a bundle and a parcelable schedule list from the launching intent and adds a
 * ScheduleDetailFragment2 under a tag, with all keys computed at runtime.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.util.ArrayList;

public class ScheduleListActivity extends MainActivity {
    public ScheduleDetailFragment2 listController;
    /**
     * While true, the back case skips all handling.
     */
    public boolean exitConfirmed = false;
    public ArrayList<ScheduleListedItem> scheduleItems;
    public Context context;
    public FragmentManager fm;

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        dispatchInternal(289929, enterAnim, exitAnim);
    }

    private Object dispatchInternal(int id, Object... args) {
        Boolean result = null;
        int key = id % (0x2d86ed1b ^ DispatchKey.value());
        switch (key) {
            case 54:
                result = exitConfirmed;
                break;
            case 144: {
                this.listController = new ScheduleDetailFragment2();
                Bundle bundleExtra;
                if (getIntent() != null) {
                    Intent intent = getIntent();
                    short extraKey = (short) (RandomSource.probeIntSize() ^ 0xFFFFDA21);
                    int[] extraChars = new int["".length()];
                    CodePointCursor extraCursor = new CodePointCursor("");
                    int extraLength = 0;
                    while (extraCursor.hasNext()) {
                        int codePoint = extraCursor.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // Precedence groups this as table entry XOR (2 * extraKey + index), and
                        // the result is added to the code point's offset; the table index wraps by
                        // its length.
                        extraChars[extraLength] = mapper.fromOffset((KeyTable.values[extraLength % KeyTable.values.length] ^ extraKey + extraKey + extraLength) + offset);
                        extraLength++;
                    }
                    bundleExtra = intent.getBundleExtra(new String(extraChars, 0, extraLength));
                    // bundleExtra is read with no null check, so the launching intent must carry
                    // that bundle extra.
                    scheduleItems = bundleExtra.getParcelableArrayList(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0xD92)));
                } else {
                    bundleExtra = null;
                }
                ScheduleDetailFragment2 listController = this.listController;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                short tagKey = (short) (SlotStore.loadSeed32() ^ 0x61B);
                short tagStep = (short) (SlotStore.loadSeed32() ^ 0x2915);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Since * binds tighter than ^, index * tagStep is formed first, XORed with
                    // tagKey, then added to the offset.
                    tagChars[tagLength] = mapper.fromOffset((tagLength * tagStep ^ tagKey) + mapper.toOffset(codePoint));
                    tagLength++;
                }
                listController.addFragmentWithTag(supportFragmentManager, bundleExtra, new String(tagChars, 0, tagLength), true);
                break;
            }
            case 160:
                exitConfirmed = (Boolean) args[0];
                break;
            case 217:
                // Example: with no confirmed exit, backPressCount becomes 1 and the default back
                // handling runs; if the back stack then has 0 entries, 0 - 1 < 0 and the activity
                // finishes, while with 1 entry it stays open.
                if (!exitConfirmed) {
                    backPressCount = 1;
                    super.onBackPressed();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    if (supportFragmentManager != null && supportFragmentManager.getBackStackEntryCount() - 1 < 0) {
                        finish();
                    }
                }
                break;
            case 218:
                super.onCreate((Bundle) args[0]);
                break;
            case 219: {
                // Transition animations are ignored.
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                break;
            }
            default:
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInternal(521696, bundle);
    }

    @Override
    public void showDefaultScreen() {
        dispatchInternal(77400);
    }

    public boolean isExitConfirmed() {
        // Only the case that reads exitConfirmed sets result, so an id landing on any other case
        // returns null and unboxing it throws.
        return (Boolean) dispatchInternal(115938);
    }

    public void setExitConfirmed(boolean exitConfirmed) {
        dispatchInternal(90292, exitConfirmed);
    }

    @Override
    public void onBackPressed() {
        dispatchInternal(573199);
    }
}
