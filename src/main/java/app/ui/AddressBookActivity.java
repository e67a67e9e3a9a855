/*
 * Lets the user pick e-mail addresses from two tabbed address-book lists and returns the chosen
 * ones to the caller as an activity result. Every lifecycle, click and menu callback is turned
 * into a numeric code and passed to handleEvent, whose switch picks a branch from that code.
 * Creation applies the theme, inflates the layout, builds one AddressBookFragment per tab button
 * and sizes the window, and a tab click shows one fragment and hides the others. Values the
 * fragments report back (103 or 104) decide whether the OK and Cancel items show and whether the
 * fragment handles Back. selectedTab and the stored menu items are state that these branches
 * share.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.receiveradd.ReceiverAddListUI;

import java.util.ArrayList;

public class AddressBookActivity extends FragmentActivity implements View.OnClickListener
{
	public Button tabButtons[]; // Tab Button
	
	/**
	 * Title string resources in tab order; setup reads one per button, so this array needs at
	 * least as many entries as tabButtons.
	 */
	public static int[] tabTitles = { R.string.mail_addressbook_personal, R.string.mail_addressbook_public };
	
	public FrameLayout tabContent; // Tab Content
	
	/**
	 * Parallel to tabButtons: entry i is the fragment for button i, and it is added under the
	 * decoded tag prefix followed by i.
	 */
	public AddressBookFragment tabFragments[]; // Tab Fragment
	
	/**
	 * Index into tabButtons and tabFragments; it stays 0 until a tab click matches a button, and
	 * the Back, OK, menu and result branches read it.
	 */
	public int selectedTab; // Selected Tab Position
	
	/**
	 * Null until the options menu is created; the branches that enable or show it depend on that
	 * having happened first.
	 */
	public MenuItem okMenuItem;
	
	public MenuItem cancelMenuItem;
	

	/**
	 * Single entry point for every callback; each fragment is given this activity during tab
	 * setup.
	 */
	public Object dispatch(int what, Object... args)
	{
		return this.handleEvent(what, args);
	}
	

	@Override
	public void onBackPressed()
	{
		this.dispatch(469999);
	}
	

	@Override
	public void onClick(View view)
	{
		this.dispatch(615501, view);
	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		this.dispatch(306491, newConfig);
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		this.dispatch(70844, savedInstanceState);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return (Boolean)this.dispatch(450687, menu);
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return (Boolean)this.dispatch(289738, item);
	}
	

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		return (Boolean)this.dispatch(225359, menu);
	}
	

	private Object handleEvent(int what, Object... args)
	{
		try
		{
			Object result = null;
			// The code is reduced modulo a value computed at run time from RuntimeState, and the
			// remainder picks the branch; a remainder with no case returns null.
			switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
			{
				// Screen orientation: 1 when taller than wide, else 2
				case 17:
				{
					Display display = this.getWindowManager().getDefaultDisplay();
					display.getOrientation();
					// Compares the raw display size: 1080×1920 gives 1, 1920×1080 gives 2, and a
					// square display also gives 2.
					result = display.getWidth() < display.getHeight() ? 1 : 2;
					break;
				}
				// Return the selected addresses to the caller
				case 18:
				{
					// The addresses come only from the fragment of the tab that is selected now.
					ArrayList<EmailAddressInfo> selected = this.tabFragments[this.selectedTab].getAddresses();
					Intent intent = new Intent(this, ReceiverAddListUI.class);
					// Keys for decoding the extra name come from IntentKeySeed; each code point is
					// shifted by a KeyTable entry mixed with keyBase and a step of keyStep per
					// position.
					short keyBase = (short)(IntentKeySeed.nextInt() ^ 0x6435);
					short keyStep = (short)(IntentKeySeed.nextInt() ^ 0x171a);
					// Decode the extra key
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext())
					{
						int codePoint = reader.next();
						CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
						int decoded = transformer.decode(codePoint);
						codes[length] = transformer.encode((KeyTable.values[length % KeyTable.values.length] ^ keyBase + keyBase + length * keyStep) + decoded);
						length++;
					}
					// The receiving activity must read the list under this same decoded key.
					intent.putParcelableArrayListExtra(new String(codes, 0, length), selected);
					// The result is set before finish so the caller receives the list with
					// RESULT_OK.
					this.setResult(RESULT_OK, intent);
					this.finish();
					break;
				}
				// Enable or disable the OK menu item
				case 19:
				{
					boolean enabled = (Boolean)args[0];
					this.okMenuItem.setEnabled(enabled);
					break;
				}
				// Select a tab
				case 20:
				{
					// tabId is a view id, not a tab index; if no button matches, every fragment is
					// hidden and selectedTab keeps its old value.
					int tabId = (Integer)args[0];
					for (int i = 0; i < this.tabButtons.length; i++)
					{
						FragmentManager fm = this.getSupportFragmentManager();
						TransactionGuard.check();
						// Each button gets its own transaction, committed separately inside the
						// loop.
						FragmentTransaction ft = fm.beginTransaction();
						int buttonId = this.tabButtons[i].getId();
						short tagKey = (short)(TabTagSeed.nextInt() ^ 0xffffbc61);
						// Decode the fragment tag prefix
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext())
						{
							int codePoint = reader.next();
							CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
							codes[length] = transformer.encode(tagKey + tagKey + length + transformer.decode(codePoint));
							length++;
						}
						String tagPrefix = new String(codes, 0, length);
						
						if (tabId == buttonId)
						{
							this.tabButtons[i].setSelected(true);
							// The fragment is looked up by the decoded prefix followed by index i,
							// the same prefix-plus-index form that setup uses for its tags.
							Fragment tabFragment = this.getSupportFragmentManager().findFragmentByTag(tagPrefix + i);
							TransactionGuard.check();
							ft.show(tabFragment);
							this.selectedTab = i;
							ft.commit();
						}
						else
						{
							this.tabButtons[i].setSelected(false);
							ft.hide(this.getSupportFragmentManager().findFragmentByTag(tagPrefix + i));
							ft.commit();
							// A hidden tab whose fragment reports 104 gets one further dispatch
							// before the loop moves on.
							if ((Integer)this.tabFragments[i].dispatch(58116) == 104)
							{
								this.tabFragments[i].dispatch(431362);
							}
						}
					}
					break;
				}
				// Set up the tabs
				case 23:
				{
					// The two buttons are fixed here, and tabFragments is sized to match so their
					// indices line up.
					this.tabButtons = new Button[2];
					this.tabFragments = new AddressBookFragment[this.tabButtons.length];
					this.tabContent = (FrameLayout)findViewById(R.id.addressbook_tab_content);
					this.tabButtons[0] = (Button)findViewById(R.id.addressbook_tab_imgbtn_private);
					this.tabButtons[1] = (Button)findViewById(R.id.addressbook_tab_imgbtn_public);
					
					for (int i = 0; i < this.tabButtons.length; i++)
					{
						// Each fragment starts with 103, the value the menu branch treats as
						// hiding OK and Cancel; it is then given its tab index and this activity.
						this.tabFragments[i] = new AddressBookFragment(103);
						this.tabFragments[i].dispatch(116062, i);
						this.tabFragments[i].dispatch(19491, this);
						this.tabButtons[i].setText(this.getString(tabTitles[i]));
						this.tabButtons[i].setOnClickListener(this);
						
						FragmentManager fm = this.getSupportFragmentManager();
						TransactionGuard.check();
						FragmentTransaction ft = fm.beginTransaction();
						Fragment tabFragment = this.tabFragments[i];
						short tagKey = (short)(RandomSource.probeIntSize() ^ 0xffffd1a5);
						// Decode the fragment tag prefix
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext())
						{
							int codePoint = reader.next();
							CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
							codes[length] = transformer.encode(tagKey + length + transformer.decode(codePoint));
							length++;
						}
						String tagPrefix = new String(codes, 0, length);
						String tag = tagPrefix + i;
						TransactionGuard.check();
						// replace puts the fragment into the tab content container under its tag,
						// which tab selection later looks up.
						ft.replace(R.id.addressbook_tab_content, tabFragment, tag);
						
						// Only the first tab starts visible
						if (i != 0)
						{
							ft.hide(this.tabFragments[i]);
						}
						
						ft.commit();
					}
					
					// Agrees with selectedTab's default of 0.
					this.tabButtons[0].setSelected(true);
					break;
				}
				// Fit the window: a right-hand panel in landscape, full size otherwise
				case 24:
				{
					int orientation;
					try
					{
						// If the orientation cannot be read, the error is printed and the window
						// is left as it is.
						orientation = (Integer)this.dispatch(321917);
					}
					catch (Exception e)
					{
						e.printStackTrace();
						break;
					}
					// The service name is decoded with keys from ServiceKeySeed; each code point
					// is shifted by its position times keyStep, xored with keyBase.
					short keyBase = (short)(ServiceKeySeed.nextInt() ^ 0xffffc704);
					short keyStep = (short)(ServiceKeySeed.nextInt() ^ 0xffffa3c6);
					// Decode the system service name
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext())
					{
						int codePoint = reader.next();
						CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
						codes[length] = transformer.encode((length * keyStep ^ keyBase) + transformer.decode(codePoint));
						length++;
					}
					String serviceName = new String(codes, 0, length);
					// Any failure while getting the service or the display is printed, and the
					// window keeps its current size.
					try
					{
						if (2 == orientation)
						{
							int width = ((WindowManager) getSystemService(serviceName)).getDefaultDisplay().getWidth();
							int height = ((WindowManager) getSystemService(serviceName)).getDefaultDisplay().getHeight();
							// Landscape example: a 1920-pixel-wide display gives a 768-pixel-wide
							// panel at full height, placed on the right.
							getWindow().setLayout((int) (width * 0.4), height);
							getWindow().setGravity(Gravity.RIGHT);
						}
						else
						{
							int width = ((WindowManager) getSystemService(serviceName)).getDefaultDisplay().getWidth();
							int height = ((WindowManager) getSystemService(serviceName)).getDefaultDisplay().getHeight();
							getWindow().setLayout(width, height);
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				}
				// Back key
				case 25:
				{
					// When the selected fragment reports 104, it takes over Back; otherwise the
					// activity's default Back handling runs.
					if ((Integer)this.tabFragments[this.selectedTab].dispatch(219066) == 104)
					{
						this.tabFragments[this.selectedTab].dispatch(283288);
						break;
					}
					super.onBackPressed();
					break;
				}
				// Create
				case 26:
				{
					Bundle savedInstanceState = (Bundle)args[0];
					// The theme is set before super.onCreate so it applies to the views created
					// afterwards.
					this.setTheme(R.style.ActivityThemeDefault_night);
					super.onCreate(savedInstanceState);
					
					if (!AppSettings.getInstance().isScreenCaptureAllowed())
					{
						// Adds FLAG_SECURE straight into the window attributes when the settings
						// forbid screen capture.
						getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_SECURE;
					}
					
					this.setTitle(R.string.mail_write_addressbook_receiver);
					
					IMDLog.push(MDApp.GLOBAL_TAG, StringDecoderF.decode("", (short)(RuntimeState.initCachedValue() ^ 0xffffc711), (short)(RuntimeState.initCachedValue() ^ 0xffffc606)), 3);
					
					this.setContentView(R.layout.mail_addressbook_tab);
					
					// These internal events run after setContentView, so they can find the views
					// of the inflated layout.
					this.handleEvent(412055);
					this.handleEvent(154536);
					break;
				}
				// Create options menu
				case 27:
				{
					Menu menu = (Menu)args[0];
					getMenuInflater().inflate(R.menu.actionbar_addressbook_menu, menu);
					// The items are kept so later branches can change their visibility and enabled
					// state without searching the menu again.
					this.okMenuItem = menu.findItem(R.id.addressbook_menu_ok);
					this.cancelMenuItem = menu.findItem(R.id.addressbook_menu_cancel);
					result = super.onCreateOptionsMenu(menu);
					break;
				}
				// Options item selected
				case 28:
				{
					MenuItem item = (MenuItem)args[0];
					// The selected fragment handles OK; Cancel closes the activity without setting
					// a result. In both cases the superclass result is returned.
					if (item.getItemId() == R.id.addressbook_menu_ok)
					{
						this.tabFragments[this.selectedTab].dispatch(425080);
					}
					else if (item.getItemId() == R.id.addressbook_menu_cancel)
					{
						this.finish();
					}
					result = super.onOptionsItemSelected(item);
					break;
				}
				// Prepare options menu
				case 29:
				{
					Menu menu = (Menu)args[0];
					// Visibility follows the selected fragment: 103 hides OK and Cancel, 104 shows
					// them, and any other value leaves them as they are. The two checks dispatch
					// two different codes.
					if ((Integer)this.tabFragments[this.selectedTab].dispatch(32364) == 103)
					{
						this.okMenuItem.setVisible(false);
						this.cancelMenuItem.setVisible(false);
					}
					else if ((Integer)this.tabFragments[this.selectedTab].dispatch(392892) == 104)
					{
						this.okMenuItem.setVisible(true);
						this.cancelMenuItem.setVisible(true);
					}
					result = super.onPrepareOptionsMenu(menu);
					break;
				}
				// Tab button click
				case 3891:
				{
					View view = (View)args[0];
					// Clicks from views other than the two tab buttons are ignored.
					if (view.getId() != R.id.addressbook_tab_imgbtn_private
							&& view.getId() != R.id.addressbook_tab_imgbtn_public)
					{
						break;
					}
					this.dispatch(469994, view.getId());
					break;
				}
				// Configuration changed
				case 3905:
				{
					Configuration newConfig = (Configuration)args[0];
					// The internal event runs before the superclass handles the change.
					this.handleEvent(154536);
					super.onConfigurationChanged(newConfig);
					break;
				}
				default:
					return null;
			}
			return result;
		}
		catch (Throwable undeclared$)
		{
			// Any throwable, checked or not, reaches the caller unchanged rather than wrapped.
			throw rethrow$(undeclared$);
		}
	}
	
	
	// Throws a checked exception without forcing it to be declared by the
	// current method.
	private static <T extends Throwable> RuntimeException rethrow$(
			Throwable cause) throws T
	{
		throw (T)cause;
	}
}
