/*
 * Shows a searchable list of time zones, one row per city with its current GMT offset.
 * onCreateView inflates the layout and reads the embedded flag and selected index from the
 * arguments. It then calls setupViews to find the toolbar, search field and list, and
 * loadTimezones to build the items. loadTimezones fetches resource arrays through reflective calls
 * on the application context and picks either the plain or the Kr city and country names by the
 * default locale's language. It keeps every item in timezoneItems, copies them into filteredItems,
 * and binds that list to the adapter. dispatch and accessField map integer keys to these methods
 * and fields, and the static context set by accessField is what findWriteFragment reads.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimezoneFragment extends ExternalInterfaceFragment {

	/**
	 * Inflated in onCreateView before setupViews runs, because every view lookup in setupViews
	 * goes through it.
	 */
	public View rootView;
	/**
	 * Created in loadTimezones over filteredItems, so it stays null until that method finishes;
	 * getAdapter returns it.
	 */
	public TimezoneListAdapter adapter;
	public ListView listView;
	public EditText searchEditView;
	public ImageView searchButton;
	public ImageView cancelButton;
	public TextView searchResultView;
	public Toolbar toolbar;

	/**
	 * Set only by the one-argument constructor, which accessField case 234 also reaches.
	 */
	public TimeZoneFragment callback;

	public TimezoneFragment(TimeZoneFragment callback) {
		this.callback = callback;
	}

	public TimezoneFragment() {
	}

	/**
	 * Stays false unless onCreateView finds arguments; accessField case 224 returns it boxed.
	 */
	public boolean embedded = false;
	/**
	 * Keeps -1 only when there are no arguments at all; with arguments but no matching key,
	 * Bundle.getInt yields 0 instead.
	 */
	public int selectedIndex = -1;

	/**
	 * Holds every item built in loadTimezones, in resource order, with each item carrying its
	 * position i.
	 */
	public ArrayList<ConfigEntry2> timezoneItems;
	/**
	 * The list the adapter actually displays; it starts as a full copy of timezoneItems.
	 */
	public ArrayList<ConfigEntry2> filteredItems;

	/**
	 * Written and read only through accessField cases 229 and 226.
	 */
	public String searchText;

	/**
	 * Filled from resource arrays in loadTimezones; the arrays with the same stem are expected to
	 * line up by city position.
	 */
	public String[] cityNames;
	public String[] countryNames;
	public String[] cityNamesKr;
	public String[] countryNamesKr;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the log text one code point at a time: CharMapper turns each code point into an
		// index, adds three times the key plus the position, and maps the sum back. The text is
		// pushed under the global tag at level 3.
		short logKey = (short) (RandomSource4.nextInt4() ^ 0x6e39);
		int[] logCodes = new int["".length()];
		CodePointReader logReader = new CodePointReader("");
		int logLength = 0;
		while (logReader.hasNext()) {
			int codePoint = logReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			logCodes[logLength] = mapper.fromIndex(logKey + logKey + logKey + logLength + mapper.toIndex(codePoint));
			logLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
	}

	@Override
	public String getTitleText() {
		try {
			// Reflective no-argument call on the application context; the result is used as Resources.
			Context appContext = MDAppEX.getAppContext();
			// The class is loaded by a name computed at run time, and the method name is assembled
			// below by subtracting (position * step XOR key) from each index.
			Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
					(short) (RandomSource4.nextInt4() ^ 0x1f32)));
			short nameKey = (short) (RandomSource2.nextInt2() ^ 0x4545);
			short nameStep = (short) (RandomSource2.nextInt2() ^ 0x3fe4);
			int[] nameCodes = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLength = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameLength * nameStep ^ nameKey));
				nameLength++;
			}
			// Only a public method with no parameters is looked up, because invoke below passes an
			// empty argument array.
			Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
			Object resources;
			try {
				method.setAccessible(true);
				resources = method.invoke(appContext, new Object[0]);
			} catch (InvocationTargetException e) {
				// Unwraps the reflective wrapper so that the caller sees the exception thrown
				// inside the invoked method.
				throw e.getCause();
			}
			return ((Resources) resources).getString(R.string.setting_calendar_timezone_select_title);
		} catch (Throwable thrown) {
			// Passes any Throwable, checked ones included, to the caller as it is, without
			// wrapping it.
			throw rethrow(thrown);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Same log pattern as onCreate, but here each position subtracts (KeyTable entry at
		// position modulo its length) XOR (key + position).
		short logKey = (short) (SaltKey.get() ^ 0xffffa527);
		int[] logCodes = new int["".length()];
		CodePointReader logReader = new CodePointReader("");
		int logLength = 0;
		while (logReader.hasNext()) {
			int codePoint = logReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			logCodes[logLength] = mapper.fromIndex(mapper.toIndex(codePoint)
					- (KeyTable.VALUES[logLength % KeyTable.VALUES.length] ^ logKey + logLength));
			logLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
		// Passing a null parent means the layout params of the layout's root are not applied.
		rootView = inflater.inflate(R.layout.setting_calendar_time_list, null);
		// 상태바 높이만큼 패딩 주기
		rootView.setPadding(0, MDApp.getStatusbarHeight(getActivity()), 0, 0);

		// Without arguments, both embedded and selectedIndex keep their field defaults.
		Bundle args = getArguments();
		if (args != null) {
			// Bundle.getBoolean returns false when the computed key is absent.
			this.embedded = args.getBoolean(KeyDecoder.decodeKey("", (short) (MaskKey.get() ^ 0xffffc7d2)));
			short indexKey = (short) (SeedKey.get() ^ 0x3f63);
			int[] indexCodes = new int["".length()];
			CodePointReader indexReader = new CodePointReader("");
			int indexLength = 0;
			while (indexReader.hasNext()) {
				int codePoint = indexReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				indexCodes[indexLength] = mapper.fromIndex(indexKey + indexLength + mapper.toIndex(codePoint));
				indexLength++;
			}
			// The argument key is built by adding (key + position) to each code point's index.
			this.selectedIndex = args.getInt(new String(indexCodes, 0, indexLength));
		}

		// This order is required, because loadTimezones sets the adapter on the listView that
		// setupViews looks up.
		setupViews();
		loadTimezones();

		return rootView;
	}

	private void setupViews() {
		// 툴바
		toolbar = (Toolbar) rootView.findViewById(R.id.setting_calendar_timezone_list_toolbar);
		// The title is set from the same string resource that getTitleText returns.
		toolbar.setTitle(R.string.setting_calendar_timezone_select_title);

		setupToolbar(toolbar, -1);
		// The back icon uses the btn_back string and a click listener that receives this fragment.
		setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener9(TimezoneFragment.this));

		searchEditView = (EditText) rootView.findViewById(R.id.org_title_editView);

		listView = (ListView) rootView.findViewById(R.id.setting_timezone_list);
		// The divider colour comes from the theme, and the height on the next line comes from app
		// settings truncated to an int.
		listView.setDivider(new ColorDrawable(
				ThemeResources.getInstance().getIntValue(R.color.mail_list_divider)));
		listView.setDividerHeight((int) AppSettings.getInstance().getListDividerHeight());

		searchButton = (ImageView) rootView.findViewById(R.id.timezone_btn_search);
		cancelButton = (ImageView) rootView.findViewById(R.id.timezone_btn_cancel);
		searchResultView = (TextView) rootView.findViewById(R.id.timezone_list_search_result);

		// Each listener below is constructed with this fragment so it can reach the fragment's
		// state.
		searchEditView.addTextChangedListener(new SearchTextWatcher10(TimezoneFragment.this));

		cancelButton.setOnClickListener(new ClearTextListener3(TimezoneFragment.this));
		searchEditView.setOnEditorActionListener(new DoneActionListener2(TimezoneFragment.this));
	}

	private void loadTimezones() {
		// Repeats one pattern for each array: load a class by a computed name, find a no-argument
		// method, invoke it on the application context, and read a string array from the result.
		try {
			// Each resource array is read through a reflective no-argument call on the application context.
			Context mappingContext = MDApp.getAppContext();
			Class<?> mappingClass = Class.forName(TextDecoder.decode("",
					(short) (RandomSource2.nextInt2() ^ 0x2390)));
			short mappingKey = (short) (SeedKey.get() ^ 0x5a86);
			int[] mappingCodes = new int["".length()];
			CodePointReader mappingReader = new CodePointReader("");
			int mappingLength = 0;
			while (mappingReader.hasNext()) {
				int codePoint = mappingReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				mappingCodes[mappingLength] = mapper.fromIndex(mapper.toIndex(codePoint)
						- (KeyTable.VALUES[mappingLength % KeyTable.VALUES.length] ^ mappingKey + mappingLength));
				mappingLength++;
			}
			Method mappingMethod = mappingClass.getMethod(new String(mappingCodes, 0, mappingLength), new Class[0]);
			Object mappingResources;
			try {
				mappingMethod.setAccessible(true);
				mappingResources = mappingMethod.invoke(mappingContext, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// Each MappingTables entry is a number in text form; the loop below parses it to
			// choose the country for the city at the same position.
			String[] mappingTables = ((Resources) mappingResources).getStringArray(R.array.MappingTables);

			Context zoneContext = MDApp.getAppContext();
			short zoneClassKey = (short) (SaltKey.get() ^ 0xffffe192);
			int[] zoneClassCodes = new int["".length()];
			CodePointReader zoneClassReader = new CodePointReader("");
			int zoneClassLength = 0;
			while (zoneClassReader.hasNext()) {
				int codePoint = zoneClassReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				int index = mapper.toIndex(codePoint);
				zoneClassCodes[zoneClassLength] = mapper.fromIndex((KeyTable.VALUES[zoneClassLength % KeyTable.VALUES.length]
						^ zoneClassKey + zoneClassKey + zoneClassLength) + index);
				zoneClassLength++;
			}
			Class<?> zoneClass = Class.forName(new String(zoneClassCodes, 0, zoneClassLength));
			short zoneMethodKey = (short) (RandomSource4.nextInt4() ^ 0x1814);
			int[] zoneMethodCodes = new int["".length()];
			CodePointReader zoneMethodReader = new CodePointReader("");
			int zoneMethodLength = 0;
			while (zoneMethodReader.hasNext()) {
				int codePoint = zoneMethodReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				zoneMethodCodes[zoneMethodLength] = mapper.fromIndex(zoneMethodKey + zoneMethodLength + mapper.toIndex(codePoint));
				zoneMethodLength++;
			}
			Method zoneMethod = zoneClass.getMethod(new String(zoneMethodCodes, 0, zoneMethodLength), new Class[0]);
			Object zoneResources;
			try {
				zoneMethod.setAccessible(true);
				zoneResources = zoneMethod.invoke(zoneContext, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// These are ID strings for TimeZone.getTimeZone; an ID that Java does not recognise
			// gives the GMT zone rather than an error.
			String[] timeZones = ((Resources) zoneResources).getStringArray(R.array.TimeZones);

			Context cityContext = MDApp.getAppContext();
			short cityClassKey = (short) (SeedKey.get() ^ 0x2dfe);
			short cityClassStep = (short) (SeedKey.get() ^ 0x663d);
			int[] cityClassCodes = new int["".length()];
			CodePointReader cityClassReader = new CodePointReader("");
			int cityClassLength = 0;
			while (cityClassReader.hasNext()) {
				int codePoint = cityClassReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				cityClassCodes[cityClassLength] = mapper.fromIndex((cityClassLength * cityClassStep ^ cityClassKey) + mapper.toIndex(codePoint));
				cityClassLength++;
			}
			Class<?> cityClass = Class.forName(new String(cityClassCodes, 0, cityClassLength));
			Method cityMethod = cityClass.getMethod(PairDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x5c3),
					(short) (MersenneRandom.nextInt() ^ 0x6f8e)), new Class[0]);
			Object cityResources;
			try {
				cityMethod.setAccessible(true);
				cityResources = cityMethod.invoke(cityContext, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			cityNames = ((Resources) cityResources).getStringArray(R.array.Cities);

			Context countryContext = MDApp.getAppContext();
			Class<?> countryClass = Class.forName(TextDecoder.decodeWithPair("",
					(short) (MersenneRandom.nextInt() ^ 0x5126), (short) (MersenneRandom.nextInt() ^ 0x6df0)));
			Method countryMethod = countryClass.getMethod(KeyDecoder.decodeText("",
					(short) (MaskKey.get() ^ 0xffffbfbf)), new Class[0]);
			Object countryResources;
			try {
				countryMethod.setAccessible(true);
				countryResources = countryMethod.invoke(countryContext, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			countryNames = ((Resources) countryResources).getStringArray(R.array.Countries);

			Context cityKrContext = MDApp.getAppContext();
			Class<?> cityKrClass = Class.forName(ObfuscatedStrings3.decodeWithShift("",
					(short) (RandomSource4.nextInt4() ^ 0x188e)));
			short cityKrKey = (short) (MersenneRandom.nextInt() ^ 0x38c1);
			short cityKrStep = (short) (MersenneRandom.nextInt() ^ 0x7472);
			int[] cityKrCodes = new int["".length()];
			CodePointReader cityKrReader = new CodePointReader("");
			int cityKrLength = 0;
			while (cityKrReader.hasNext()) {
				int codePoint = cityKrReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				cityKrCodes[cityKrLength] = mapper.fromIndex(mapper.toIndex(codePoint)
						- (KeyTable.VALUES[cityKrLength % KeyTable.VALUES.length] ^ cityKrLength * cityKrStep + cityKrKey));
				cityKrLength++;
			}
			Method cityKrMethod = cityKrClass.getMethod(new String(cityKrCodes, 0, cityKrLength), new Class[0]);
			Object cityKrResources;
			try {
				cityKrMethod.setAccessible(true);
				cityKrResources = cityKrMethod.invoke(cityKrContext, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// The Kr arrays are loaded every time, even when the language check later selects the
			// plain arrays.
			cityNamesKr = ((Resources) cityKrResources).getStringArray(R.array.Cities_kr);

			Context countryKrContext = MDApp.getAppContext();
			short countryKrClassKey = (short) (IntegrityKey.get() ^ 0xffffc9d5);
			short countryKrClassShift = (short) (IntegrityKey.get() ^ 0xfffffd7d);
			int[] countryKrClassCodes = new int["".length()];
			CodePointReader countryKrClassReader = new CodePointReader("");
			int countryKrClassLength = 0;
			while (countryKrClassReader.hasNext()) {
				int codePoint = countryKrClassReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				countryKrClassCodes[countryKrClassLength] = mapper.fromIndex(mapper.toIndex(codePoint)
						- (countryKrClassKey + countryKrClassLength) + countryKrClassShift);
				countryKrClassLength++;
			}
			Class<?> countryKrClass = Class.forName(new String(countryKrClassCodes, 0, countryKrClassLength));
			short countryKrMethodKey = (short) (IntegrityKey.get() ^ 0xffffcb63);
			short countryKrMethodShift = (short) (IntegrityKey.get() ^ 0xfffff0c2);
			int[] countryKrMethodCodes = new int["".length()];
			CodePointReader countryKrMethodReader = new CodePointReader("");
			int countryKrMethodLength = 0;
			while (countryKrMethodReader.hasNext()) {
				int codePoint = countryKrMethodReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				countryKrMethodCodes[countryKrMethodLength] = mapper.fromIndex(countryKrMethodKey + countryKrMethodLength
						+ mapper.toIndex(codePoint) - countryKrMethodShift);
				countryKrMethodLength++;
			}
			Method countryKrMethod = countryKrClass.getMethod(new String(countryKrMethodCodes, 0, countryKrMethodLength), new Class[0]);
			Object countryKrResources;
			try {
				countryKrMethod.setAccessible(true);
				countryKrResources = countryKrMethod.invoke(countryKrContext, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			countryNamesKr = ((Resources) countryKrResources).getStringArray(R.array.Countries_kr);

			// The default locale's language code is compared with a string built below by adding
			// (key + position + shift) to each index.
			String language = Locale.getDefault().getLanguage();
			short languageKey = (short) (RandomSource2.nextInt2() ^ 0x26c7);
			short languageShift = (short) (RandomSource2.nextInt2() ^ 0x316f);
			int[] languageCodes = new int["".length()];
			CodePointReader languageReader = new CodePointReader("");
			int languageLength = 0;
			while (languageReader.hasNext()) {
				int codePoint = languageReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				languageCodes[languageLength] = mapper.fromIndex(languageKey + languageLength + mapper.toIndex(codePoint) + languageShift);
				languageLength++;
			}

			String[] cities;
			String[] countries;
			// When they match, both cities and countries come from the Kr arrays, so the two
			// always come from the same set.
			if (language.equals(new String(languageCodes, 0, languageLength))) {
				cities = cityNamesKr;
				countries = countryNamesKr;
			} else {
				cities = cityNames;
				countries = countryNames;
			}

			timezoneItems = new ArrayList<ConfigEntry2>();
			filteredItems = new ArrayList<ConfigEntry2>();

			// The count comes from cities alone; mappingTables and timeZones need at least as many
			// entries, or an index error escapes through rethrow. A non-numeric mapping entry
			// throws NumberFormatException.
			for (int i = 0; i < cities.length; i++) {
				String cityName = cities[i];
				String countryName = countries[Integer.parseInt(mappingTables[i])];
				TimeZone timezone = TimeZone.getTimeZone(timeZones[i]);

				ConfigEntry2 item = new ConfigEntry2(this, cityName, countryName, timezone, i);

				// The Calendar holds the current instant, so the offset includes daylight saving
				// time as it applies right now, not a fixed standard offset.
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeZone(item.zone);

				TimeZone ltz = calendar.getTimeZone();

				int currentOffset = ltz.getOffset(calendar.getTimeInMillis());
				// Integer division truncates toward zero before abs is taken. For example,
				// -12600000 ms gives -12600000 / 3600000 = -3, so hours is 3; -12600000 / 60000 =
				// -210 and -210 % 60 = -30, so minutes is 30.
				int hours = Math.abs(currentOffset / (60 * 60 * 1000));
				int minutes = Math.abs(currentOffset / (60 * 1000) % 60);

				String gmtValue;
				// A format with two arguments is used only when there is a minute part. Whole-hour
				// zones take the one-argument format below.
				if (minutes > 0) {
					short formatKey = (short) (RandomSource2.nextInt2() ^ 0x70dc);
					int[] formatCodes = new int["".length()];
					CodePointReader formatReader = new CodePointReader("");
					int formatLength = 0;
					while (formatReader.hasNext()) {
						int codePoint = formatReader.next();
						CharMapper mapper = CharMapper.of(codePoint);
						formatCodes[formatLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (formatKey ^ formatLength));
						formatLength++;
					}
					gmtValue = String.format(new String(formatCodes, 0, formatLength), hours, minutes);
				} else {
					gmtValue = String.format(
							ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x2a4a)), hours);
				}

				StringBuilder timezoneDesp = new StringBuilder(KeyTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x543e)));
				// Zero counts as non-negative. The sign text is chosen from the raw offset,
				// because hours and minutes above are both absolute values.
				if (currentOffset >= 0) {
					timezoneDesp.append(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource4
							.nextInt4() ^ 0x4fce)));
				} else {
					short signKey = (short) (RandomSource2.nextInt2() ^ 0x2fd4);
					short signStep = (short) (RandomSource2.nextInt2() ^ 0x566b);
					int[] signCodes = new int["".length()];
					CodePointReader signReader = new CodePointReader("");
					int signLength = 0;
					while (signReader.hasNext()) {
						int codePoint = signReader.next();
						CharMapper mapper = CharMapper.of(codePoint);
						signCodes[signLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (signLength * signStep ^ signKey));
						signLength++;
					}
					timezoneDesp.append(new String(signCodes, 0, signLength));
				}
				timezoneDesp.append(gmtValue);

				// The finished label is handed to the item through its dispatch with a fixed key.
				item.dispatch(
						463537,
						timezoneDesp.toString());

				timezoneItems.add(item);
			}


			// The filtered list starts out holding every item, so the whole list shows before any
			// search.
			filteredItems.addAll(timezoneItems);

			adapter = new TimezoneListAdapter(this, getActivity(),
					R.layout.timezone_list_row, filteredItems);
			listView.setAdapter(adapter);
			// The adapter is notified and the list redrawn right after binding, then the item
			// click listener is attached last.
			adapter.notifyDataSetChanged();
			listView.invalidate();
			listView.setOnItemClickListener(new TimezoneItemClickListener(this));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private Object findWriteFragment() {
		// This reads the static context set only by accessField case 233, so it is shared by every
		// instance; any other context, or null, gives null.
		Context context = TimezoneFragment.context;
		return context instanceof ScheduleWriteActivity ? ((ScheduleWriteActivity) context).getWriteFragment() : null;
	}

	private void onTabletDetach() {
	}

	@Override
	public void onDetach() {
		// The tablet-only hook runs before super.onDetach, while the fragment is still attached.
		if (MDApp.isTablet()) {
			onTabletDetach();
		}

		super.onDetach();
	}

	public Object dispatch(int key, Object... params) {
		// The key is reduced modulo (constant XOR IntegrityKey.get()), so which case runs depends
		// on that runtime value. A result of zero would make % throw ArithmeticException, and
		// unmatched keys return null.
		switch (key % (0x2d86ed1b ^ IntegrityKey.get())) {
			case 78:
				onCreate((Bundle) params[0]);
				return null;
			case 82:
				// Cases that return a value pass it back as is; cases for void methods return
				// null.
				return onCreateView((LayoutInflater) params[0], (ViewGroup) params[1], (Bundle) params[2]);
			case 86:
				onDetach();
				return null;
			case 173:
				return findWriteFragment();
			case 174:
				loadTimezones();
				return null;
			case 175:
				onTabletDetach();
				return null;
			case 185:
				return getTitleText();
			case 232:
				setupViews();
				return null;
			default:
				return null;
		}
	}

	public static Context context;
	public static Object accessField(int status, Object... params) {
		// Uses the same modulus as dispatch. Field reads return boxed values for embedded and
		// selectedIndex, and params[0] must be a TimezoneFragment for those cases.
		switch (status % (0x2d86ed1b ^ IntegrityKey.get())) {
			case 177:
				return ((TimezoneFragment)params[0]).cancelButton;
			case 178:
				return ((TimezoneFragment)params[0]).searchButton;
			case 179:
				return ((TimezoneFragment)params[0]).searchEditView;
			case 224:
				return ((TimezoneFragment)params[0]).embedded;
			case 225:
				return ((TimezoneFragment)params[0]).searchResultView;
			case 226:
				return ((TimezoneFragment)params[0]).searchText;
			case 227:
				return ((TimezoneFragment)params[0]).selectedIndex;
			case 229:
				((TimezoneFragment)params[0]).searchText = (String) params[1];
				return null;
			case 233:
				// Stores the given context in the shared static field before creating a fragment
				// with no callback.
				context = (Context) params[0];
				return new TimezoneFragment();
			case 234:
				return new TimezoneFragment((TimeZoneFragment) params[0]);
		}
		return null;
	}

	/**
	 * Returns the instance's live list, not a copy, under a raw type.
	 */
	public static ArrayList getTimezoneItems(TimezoneFragment obj) {
		return obj.timezoneItems;
	}

	public static TimezoneListAdapter getAdapter(TimezoneFragment obj) {
		return obj.adapter;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
