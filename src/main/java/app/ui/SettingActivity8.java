/*
 * Hosts a MailSignatureFragment inside a settings screen and relays activity events to it.
 * onCreate sets theme type 6, inflates the container layout, passes the intent extras as the
 * fragment's arguments and adds the fragment under a rebuilt tag. Activity results and back
 * presses are forwarded to the fragment.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingActivity8 extends MDActivityEX {

	/**
	 * Created in onCreate, and the back and result cases rely on it, so those cases assume
	 * onCreate has already run.
	 */
	public MailSignatureFragment settingFragment;
	public FragmentManager fragmentManager;
	public Context context;

	public Object $m(int selector, Object... args) {
		return $(selector, args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) { $(534467, savedInstanceState); }

	@Override
	public void onBackPressed() { $(592408); }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { $(437895, requestCode, resultCode, data); }

	private Object $(int selector, Object... args) {
		switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
			case 111: {
				int requestCode = (Integer) args[0];
				int resultCode = (Integer) args[1];
				Intent data = (Intent) args[2];
				// super handles the result first, then the fragment gets the same request code,
				// result code and intent.
				super.onActivityResult(requestCode, resultCode, data);
				settingFragment.onActivityResult(requestCode, resultCode, data);
				break;
			}
			case 112:
				// The fragment's dispatch case runs before super.onBackPressed handles the back
				// press.
				settingFragment.dispatch(193154);
				super.onBackPressed();
				break;
			case 113: {
				Bundle savedInstanceState = (Bundle) args[0];
				// The theme type is set ahead of super.onCreate and the layout inflation.
				setThemeType(6);
				super.onCreate(savedInstanceState);
				setContentView(R.layout.setting_in_fragment);
				getWindow().getDecorView().setFocusable(false);
				settingFragment = new MailSignatureFragment();
				Bundle bundle = getIntent().getExtras();
				settingFragment.setArguments(bundle);
				FragmentManager manager = fragmentManager = getSupportFragmentManager();
				UiGuard.check();
				FragmentTransaction transaction = manager.beginTransaction();
				MailSignatureFragment fragment = settingFragment;
				short tagBase = (short) (MaskSeed.value() ^ 0xfffff9a5);
				int[] tagCodes = new int["IG;:SOGSE".length()];
				CharStream tagStream = new CharStream("IG;:SOGSE");
				int tagLength = 0;
				while (tagStream.hasNext()) {
					int codePoint = tagStream.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Each tag character shifts down by tagBase plus its position.
					tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagBase + tagLength));
					tagLength++;
				}
				transaction.add(R.id.setting_fragment_container, fragment, new String(tagCodes, 0, tagLength)).commit();
				break;
			}
			default:
				return null;
		}
		return null;
	}

} // end SettingActivity8
