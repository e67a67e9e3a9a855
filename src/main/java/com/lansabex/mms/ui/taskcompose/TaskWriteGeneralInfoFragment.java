/*
 * Holds the general-info section of a task being composed. It inflates its layout and fills the
 * due date, status, progress, priority, recurrence, reminder and assignee widgets from the task
 * held by the base class. It wires the row click handlers and later copies the user's choices back
 * into a TaskReport through saveGeneralInfo. onCreateView fixes the call order: views and item
 * lists are set up first, then click listeners, saved data, visibility, clickability, icons and
 * option listeners. Load and save share the inherited index fields, dueDateRaw/dueDateValue,
 * progressValue and dueDateFlag, and many comparison texts and reflective names are built at run
 * time from keyed generators before use.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CharMapper;
import app.ui.CharStream;
import app.ui.CipherTable;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DateValue;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.KeyTable;
import app.ui.KnoxToast;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.PayloadCollector;
import app.ui.RandomSource;
import app.ui.RecurrenceConstants;
import app.ui.RepeatValueA;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SpamConfig;
import app.ui.SplitMixGenerator;
import app.ui.SystemCheckUtils;
import app.ui.TaskReport;
import app.ui.TaskTextFormatter;
import app.ui.TipsBaseFragment;

public class TaskWriteGeneralInfoFragment extends TaskWriteGeneralInfoBaseFragment
{
	/**
	 * Assigned only in showUpperTask, so both stay null unless the task has a non-empty upper task
	 * and project tasks are shown.
	 */
	public FrameLayout upperTaskLayout;
	public TextView upperTaskText;

	/**
	 * The collaborators are handed straight to the base class, so this fragment is built with its
	 * data rather than restored from arguments.
	 */
	public TaskWriteGeneralInfoFragment(TaskWriteFragment writeFragment, TaskReport data, ArrayList<TasksGroupInfo> groupInfoList, ArrayList<EmailAddressInfo> emailAddresslist, boolean isStarted, TaskWriteTabFragmentListener listener)
	{
		super(writeFragment, data, groupInfoList, emailAddresslist, isStarted, listener);
	}
	
	/**
	 * True only for a non-null list with at least one address; the coworking row uses this to
	 * decide whether its checkbox may toggle.
	 */
	public boolean hasAssignees()
	{
		return null != emailAddresses && 0 < emailAddresses.size();
	}

	/**
	 * View.getHeight is 0 before layout, so the sum equals the given height until the group and
	 * due date rows have been measured.
	 */
	public int computeHeightWithExtras(int height)
	{
		return height + groupLayout.getHeight() + dueDateLayout.getHeight();
	}

	/**
	 * Sums six section heights; as with computeHeightWithExtras, the result is only meaningful
	 * after layout has run.
	 */
	public int getTotalSectionHeight()
	{
		return progressOptionLayout.getHeight()
				+ progressLayout.getHeight()
				+ priorityLayout.getHeight()
				+ repeatOptionLayout.getHeight()
				+ reminderLayout.getHeight()
				+ workerLayout.getHeight();
	}

	/**
	 * Returns dueDateFlag, which loadSavedData sets to true only when the task's stringList exists
	 * and is empty; isCoworkingEnabled reads the same flag.
	 */
	public boolean isEditable()
	{
		return dueDateFlag;
	}

	public void saveGeneralInfo(TaskReport targetTaskData)
	{
		// If any selected index is past the end of its item list, the whole save is abandoned
		// after a level-5 log entry, leaving the target untouched; negative indexes are not
		// checked here.
		if(groupItems.size() <= groupIndex || statusItems.size() <= statusIndex || priorityItems.size() <= priorityIndex)
		{
			IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.nextKey() ^ 0x4b1c)), 5);
			return;
		}

		// The two group values are both taken from the currently selected group item, so
		// groupIndex must already point at the intended group.
		if(null != groupText.getText())
		{
			targetTaskData.invoke(309125, (String) groupItems.get(groupIndex).invoke(566545));
			targetTaskData.invoke(437886, (String) groupItems.get(groupIndex).invoke(405596));
		}
		
		// The raw and displayed due date strings are copied as they stand and may be empty when no
		// date was chosen.
		targetTaskData.invoke(45196, dueDateRaw);
		targetTaskData.invoke(148168, dueDateValue);
		targetTaskData.invoke(225461, (String) statusItems.get(statusIndex).invoke(482851));
		targetTaskData.invoke(114, progressValue);
		targetTaskData.invoke(425021, (String) priorityItems.get(priorityIndex).invoke(624487));
		targetTaskData.invoke(354231, todayCheckBox.isChecked());
		targetTaskData.invoke(605264, coWorkCheckBox.isChecked());
		// Fresh lists replace whatever the target already held, so assignees are rebuilt from
		// emailAddresses on every save rather than merged.
		targetTaskData.stringList = new ArrayList<String>();
		targetTaskData.workerInfos = new ArrayList<TaskWorkerInfo>();
		
		// String.split treats the separator as a regular expression, and only the part before its
		// first match is kept; for a label "A" + separator + "B", the stored name is "A".
		for(int index = 0 ; index < emailAddresses.size() ; ++index)
		{
			String assignedName = emailAddresses.get(index).getLabel();
			if(AppConfig.IS_EXTERNAL_APP == false)
			{
				String emailSeperator = DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextKey() ^ 0xfffff7e0));
				if(assignedName.contains(emailSeperator))
				{
					assignedName = assignedName.split(emailSeperator)[0];
				}
			}
			targetTaskData.stringList.add(assignedName);
			// Worker entries are produced only when project tasks are supported; otherwise
			// workerInfos stays an empty list while stringList still gets every name.
			if(MDApp.isSupportProjectTask())
			{
				TaskWorkerInfo workerInfo = new TaskWorkerInfo();
				workerInfo.setName(assignedName);
				workerInfo.setTag(emailAddresses.get(index).getTag());
				targetTaskData.workerInfos.add(workerInfo);
			}
		}
	}
	
	/**
	 * Finds the reminder closest after a reference time and returns it formatted, or the most
	 * recent earlier one when none lies ahead; null is returned only for an empty list.
	 */
	public String getNearestReminderTime(ArrayList<TaskWriteReminderItem> reminders)
	{
		long currentTimestamp = System.currentTimeMillis();
		boolean nothingScheduled = true;
		
		Date date = new Date(currentTimestamp);
		
		String dateFormatString = BundleParser.decodeChars("", (short) (KeyTable.nextKey() ^ 0x4215), (short) (KeyTable.nextKey() ^ 0x2991));
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatString);
		
		try 
		{
			// Formatting and reparsing the current time drops every field the pattern does not
			// keep, so the reference is the current time truncated to that pattern; on failure it
			// stays the exact current time.
			date = simpleDateFormat.parse(simpleDateFormat.format(date));
			
		} catch (Exception e) { e.printStackTrace(); }
		
		long todayTimestamp = date.getTime();

		// Each reminder's date and time are joined with the separator built below and parsed with
		// this format.
		String reminderFormatString = BufferAndMathUtils.transformText("", (short) (HashUtil.nextKey() ^ 0x1b1), (short) (HashUtil.nextKey() ^ 0x45c9));
		SimpleDateFormat reminderFormat = new SimpleDateFormat(reminderFormatString);
		
		long reminderTimestamp = 0;
		// Holds the best difference found so far and is meaningful only once nothingScheduled has
		// been cleared.
		long smalledDiff = 0;
		
		// separator between the date and the time part of a reminder
		short spaceKey = (short) (RuntimeState.nextKey() ^ 0x2504);
		short spaceStep = (short) (RuntimeState.nextKey() ^ 0x59b6);
		int[] spaceCodes = new int["".length()];
		CharStream spaceReader = new CharStream("");
		int spaceLength = 0;
		// Each code point of the source is mapped to an index, offset by a CipherTable entry mixed
		// with the key and step, and mapped back to form the separator.
		while(spaceReader.hasNext())
		{
			int ch = spaceReader.next();
			CharMapper mapper = CharMapper.forCodePoint(ch);
			int value = mapper.toIndex(ch);
			spaceCodes[spaceLength] = mapper.fromIndex((CipherTable.KEYS[spaceLength % CipherTable.KEYS.length] ^ spaceKey + spaceKey + spaceLength * spaceStep) + value);
			spaceLength++;
		}
		String space = new String(spaceCodes, 0, spaceLength);
		
		// The first pass considers only reminders strictly after the reference time and keeps the
		// one with the smallest positive difference.
		for(int index = 0 ; index < reminders.size() ; ++index)
		{		
			String date1 = reminders.get(index).getDate();		
			String time = reminders.get(index).getTime();
			
			try 
			{
				// A parse failure is only logged, so that entry reuses the date from the previous
				// iteration (or the reference date for the first entry).
				date = reminderFormat.parse(date1 + space + time);
				
			} catch (Exception e) { e.printStackTrace(); }
			
			long timestamp = date.getTime();
			
			long difference = timestamp - todayTimestamp;
			
			// A difference of zero is excluded, so a reminder exactly at the reference time is
			// treated as past.
			if(0 < difference)
			{
				// With reference 1000 and reminders at 3000, 1500 and 500, the differences are
				// 2000, 500 and -500, and 1500 is chosen.
				if(nothingScheduled || smalledDiff > difference)
				{
					nothingScheduled = false;
					reminderTimestamp = timestamp;
					smalledDiff = difference;
				}
			}
		}
		
		// The fallback runs only when nothing lies ahead and keeps the largest difference, which
		// is the one closest to zero; with differences -3000 and -500, the -500 reminder wins.
		if(0 < reminders.size() && nothingScheduled)
		{
			for(int index = 0 ; index < reminders.size() ; ++index)
			{
				String date1 = reminders.get(index).getDate();
				String time = reminders.get(index).getTime();
				
				try 
				{
					date = reminderFormat.parse(date1 + space + time);
					
				} catch (Exception e) { e.printStackTrace(); }
				
				long timestamp = date.getTime();
				long difference = timestamp - todayTimestamp;
				
				// nothingScheduled clears on the first item here, so once this pass runs some
				// reminder is always chosen.
				if(nothingScheduled || smalledDiff < difference)
				{
					nothingScheduled = false;
					reminderTimestamp = timestamp;
					smalledDiff = difference;
				}
			}
		}
		
		// Reached only when the list is empty, because each non-empty list yields a choice in one
		// of the two passes.
		if(nothingScheduled)
		{
			return null;
		}
		
		Date closestDate = new Date(reminderTimestamp);
		short patternKey = (short) (RandomSource.nextKey() ^ 0x41ed);
		int[] patternCodes = new int["".length()];
		CharStream patternReader = new CharStream("");
		int patternLength = 0;
		// The output pattern is built the same way as the separator, but with a single key and no
		// table entry.
		while(patternReader.hasNext())
		{
			int ch = patternReader.next();
			CharMapper mapper = CharMapper.forCodePoint(ch);
			patternCodes[patternLength] = mapper.fromIndex(patternKey + patternKey + patternLength + mapper.toIndex(ch));
			patternLength++;
		}
		String pattern = new String(patternCodes, 0, patternLength);
		
		// The chosen timestamp is formatted with a new SimpleDateFormat for each call.
		return new SimpleDateFormat(pattern).format(closestDate);
	}

	public void setupClickListeners()
	{
		// callOnClick runs whatever listener setDueDateLayout already has, before the one below
		// replaces it; with no listener attached it does nothing.
		setDueDateLayout.callOnClick();
		
		// After this point, tapping the due date row only toggles todayCheckBox.
		setDueDateLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				todayCheckBox.toggle();
			}
		});
		
		repeatLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				openRepeatFragment();
			}
		});
		
		// Reminder editing belongs to the parent fragment, which later receives the list through
		// setReminderItems.
		reminderSetLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				taskFragment.openReminderFragment();
			}
		});
		
		addWorkerLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// With no task data, the restriction check is skipped and the tab and header
				// updates happen at once.
				if(null != taskData)
				{
					// equals is called on this value, so the lookup must not return null here.
					String userName = (String) taskData.invoke(11);
					
					short restrictedKey = (short) (SplitMixGenerator.nextKey() ^ 0xffff846d);
					int[] restrictedCodes = new int["".length()];
					CharStream restrictedReader = new CharStream("");
					int restrictedLength = 0;
					// Builds the restricted user value; a matching user name blocks reassignment
					// with a toast and returns before any tab or header change.
					while(restrictedReader.hasNext())
					{
						int ch = restrictedReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						restrictedCodes[restrictedLength] = mapper.fromIndex(mapper.toIndex(ch) - (CipherTable.KEYS[restrictedLength % CipherTable.KEYS.length] ^ restrictedKey + restrictedLength));
						restrictedLength++;
					}
					
					if(userName.equals(new String(restrictedCodes, 0, restrictedLength)))
					{
						KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.task_write_do_not_change_assign, Toast.LENGTH_SHORT).show();
						return;
					}
				}
				
				// Selecting the tab and marking the header edited happen only after the
				// restriction check passes.
				getTabListener().onTabSelected();
				notifyEditedState();
			}
		});
	}

	public void setupOptionListeners()
	{
		coWorkLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// Coworking may not be changed when an assignee is already set and dueDateFlag is
				// false; the user gets a toast and the checkbox stays as it is.
				if(hasValidAssignee() && isCoworkingEnabled() == false)
				{
					KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.task_write_do_not_change_coworking, Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Without assignees a click is ignored silently, so the checkbox can only change
				// when someone is assigned.
				if(hasAssignees())
				{
					coWorkCheckBox.toggle();
				}
			}
		});
		
		coWorkArrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// Hides the soft keyboard and then opens a tips fragment over the main task frame;
				// all failures funnel into the catch below.
				try
				{
					Context context = getContext();
					String serviceName = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.nextKey() ^ 0x2910));
					// The service getter is looked up by class and method names built at run time
					// and called on the fragment's context with one argument.
					Class<?> contextClass = Class.forName(CipherTable.decode("", (short) (SeedGenerator.nextKey() ^ 0xffffa5eb)));
					Class[] parameterTypes = new Class[1];
					
					short typeKey = (short) (RandomSource.nextKey() ^ 0x48bb);
					int[] typeCodes = new int["".length()];
					CharStream typeReader = new CharStream("");
					int typeLength = 0;
					// Builds the name of the parameter type for that getter from the keyed
					// generator before Class.forName resolves it.
					while(typeReader.hasNext())
					{
						int ch = typeReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						typeCodes[typeLength] = mapper.fromIndex(mapper.toIndex(ch) - (typeKey + typeKey + typeLength));
						typeLength++;
					}
					parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
					
					Object[] arguments = { serviceName };
					Method getter = contextClass.getMethod(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextKey() ^ 0xffffb50e), (short) (MersenneRandom.nextKey() ^ 0xffffbf66)), parameterTypes);
					Object result;
					try
					{
						getter.setAccessible(true);
						result = getter.invoke(context, arguments);
					}
					catch(InvocationTargetException e)
					{
						// Unwrapping InvocationTargetException makes the getter's own exception
						// propagate instead of the reflection wrapper.
						throw e.getCause();
					}
					
					((InputMethodManager) result).hideSoftInputFromWindow(v.getWindowToken(), 0);

					// getActivity returns null when the fragment is detached, so this path must
					// only run while attached.
					FragmentManager fm = getActivity().getSupportFragmentManager();
					PayloadCollector.collectAssets();
					FragmentTransaction transaction = fm.beginTransaction();
					TipsBaseFragment frag = (TipsBaseFragment) TipsBaseFragment.create(630927, false);
					
					short tagKey = (short) (RuntimeState.nextKey() ^ 0x61ed);
					int[] tagCodes = new int["".length()];
					CharStream tagReader = new CharStream("");
					int tagLength = 0;
					while(tagReader.hasNext())
					{
						int ch = tagReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						tagCodes[tagLength] = mapper.fromIndex(tagKey + tagKey + tagKey + tagLength + mapper.toIndex(ch));
						tagLength++;
					}
					
					transaction.add(R.id.task_write_main_frame, frag, new String(tagCodes, 0, tagLength));
					// The back stack entry lets Back remove the tips fragment;
					// commitAllowingStateLoss permits committing after state is saved, at the cost
					// of losing the transaction if the activity is recreated.
					transaction.addToBackStack(null);
					transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
					transaction.commitAllowingStateLoss();
				}
				catch(Throwable e)
				{
					// Every failure, checked or not, leaves the click handler as an unchecked
					// throw through rethrow.
					throw rethrow(e);
				}
			}
		});

	}

	/**
	 * Empty hook called by onCreateView after setDropdownIcons and before setupOptionListeners.
	 */
	public void onInitViews()
	{
	}
	
	public void loadSavedData()
	{	
		try
		{
			// A null due date leaves dueDateValue unchanged and an empty one clears it; for a
			// non-empty one, project-task builds also read the raw date and pass both to
			// onDatesSelected, while other builds only format the value.
			String data = (String) taskData.invoke(618068);
			if(null != data)
			{
				if(data.equals(""))
				{
					dueDateValue = "";
				}
				else
				{				
					dueDateValue = data;
					
					if(MDApp.isSupportProjectTask())
					{
						dueDateRaw = (String) taskData.invoke(109502);
						onDatesSelected(dueDateRaw, dueDateValue);
					}
					else
					{
						dueDateText.setText(this.formatDueDate(dueDateValue));
					}
				}
			}
			
			// A status is applied only when it is non-empty and differs from the rebuilt default
			// value, so the default never overrides the current selection.
			String status = (String) taskData.invoke(418527);
			if((null != status) && !status.equals(""))
			{
				short statusKey = (short) (SplitMixGenerator.nextKey() ^ 0xffffa54d);
				int[] statusCodes = new int["".length()];
				CharStream statusReader = new CharStream("");
				int statusLength = 0;
				while(statusReader.hasNext())
				{
					int ch = statusReader.next();
					CharMapper mapper = CharMapper.forCodePoint(ch);
					statusCodes[statusLength] = mapper.fromIndex(mapper.toIndex(ch) - (statusKey + statusKey + statusKey + statusLength));
					statusLength++;
				}
				
				if(status.equals(new String(statusCodes, 0, statusLength)) == false)
					applySelectedType(status);
			}

			String progress = (String) taskData.invoke(367005);
			if((null != progress) && !progress.equals(""))
			{
				String firstLevel = RepeatValueA.decodeXorSum("", (short) (SplitMixGenerator.nextKey() ^ 0xffffd1cc), (short) (SplitMixGenerator.nextKey() ^ 0xffffe035));
				if(!progress.equals(firstLevel))
				{
					if(progress.equals(firstLevel))
					{
						progressValue = firstLevel;
						progressIndex = 0;
					}
					else
					{
						// Known progress levels are matched in turn and set progressIndex 1 to 4;
						// an unmatched value is kept as raw text with progressState -2 and index
						// 0.
						String secondLevel = RepeatValueA.decodeShiftSum("", (short) (RuntimeState.nextKey() ^ 0x8ba), (short) (RuntimeState.nextKey() ^ 0x600d));
						if(progress.equals(secondLevel))
						{
							progressValue = secondLevel;
							progressIndex = 1;
						}
						else
						{
							String thirdLevel = BundleParser.decodeText("", (short) (SeedGenerator.nextKey() ^ 0xffffa2f5), (short) (SeedGenerator.nextKey() ^ 0xffffc347));
							if(progress.equals(thirdLevel))
							{
								progressValue = thirdLevel;
								progressIndex = 2;
							}
							else
							{
								short fourthKey = (short) (MersenneRandom.nextKey() ^ 0xffff938c);
								short fourthStep = (short) (MersenneRandom.nextKey() ^ 0xffffb168);
								int[] fourthCodes = new int["".length()];
								CharStream fourthReader = new CharStream("");
								int fourthLength = 0;
								while(fourthReader.hasNext())
								{
									int ch = fourthReader.next();
									CharMapper mapper = CharMapper.forCodePoint(ch);
									fourthCodes[fourthLength] = mapper.fromIndex(fourthKey + fourthLength + mapper.toIndex(ch) + fourthStep);
									fourthLength++;
								}
								String fourthLevel = new String(fourthCodes, 0, fourthLength);
								if(progress.equals(fourthLevel))
								{
									progressValue = fourthLevel;
									progressIndex = 3;
								}
								else
								{
									String fifthLevel = IoUtils.unscrambleText("", (short) (SlotStore.nextKey() ^ 0xffff8058));
									if(progress.equals(fifthLevel))
									{
										progressValue = fifthLevel;
										progressIndex = 4;
									}
									else
									{
										progressState = -2;
										progressValue = progress;
										progressIndex = 0;
									}
								}
							}
						}
					}
					
					// Stored so updateProgressText can put back the loaded value after a later
					// change.
					previousProgressValue = progressValue;
					
					short suffixKey = (short) (MersenneRandom.nextKey() ^ 0xfffffe82);
					int[] suffixCodes = new int["".length()];
					CharStream suffixReader = new CharStream("");
					int suffixLength = 0;
					while(suffixReader.hasNext())
					{
						int ch = suffixReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						suffixCodes[suffixLength] = mapper.fromIndex((suffixKey ^ suffixLength) + mapper.toIndex(ch));
						suffixLength++;
					}
					
					// The shown text is the progress value followed by a built suffix.
					progressText.setText(progressValue + new String(suffixCodes, 0, suffixLength));
				}
			}
			
			
			String priority = (String) taskData.invoke(515078);
			// Priority maps three known values to indexes 0, 1 and 2; anything else falls back to
			// index 1 and logs at level 4, so priorityItems needs at least three entries.
			if((null != priority) && !priority.equals(""))
			{
				short firstKey = (short) (HashUtil.nextKey() ^ 0x2f53);
				int[] firstCodes = new int["".length()];
				CharStream firstReader = new CharStream("");
				int firstLength = 0;
				while(firstReader.hasNext())
				{
					int ch = firstReader.next();
					CharMapper mapper = CharMapper.forCodePoint(ch);
					firstCodes[firstLength] = mapper.fromIndex(mapper.toIndex(ch) - (firstKey + firstLength));
					firstLength++;
				}
				
				if(priority.equals(new String(firstCodes, 0, firstLength)))
				{
					priorityIndex = 0;
					priorityText.setText((String) priorityItems.get(priorityIndex).invoke(489290));
				}
				else if(priority.equals(ObfuscatedStrings3.decodeWithAdjust("", (short) (HashUtil.nextKey() ^ 0x653c))))
				{
					priorityIndex = 1; 
					priorityText.setText((String) priorityItems.get(priorityIndex).invoke(276836));
				}
				else if(priority.equals(SystemCheckUtils.decodeString("\n", (short) (SplitMixGenerator.nextKey() ^ 0xffffe7c7), (short) (SplitMixGenerator.nextKey() ^ 0xffffd932))))
				{
					priorityIndex = 2;
					priorityText.setText((String) priorityItems.get(priorityIndex).invoke(6440));
				}
				else
				{
					priorityIndex = 1;
					priorityText.setText((String) priorityItems.get(priorityIndex).invoke(618050));
					String priorityError = MDApp.GLOBAL_TAG;
					
					short logKey = (short) (KeyTable.nextKey() ^ 0x8e3);
					int[] logCodes = new int["".length()];
					CharStream logReader = new CharStream("");
					int logLength = 0;
					while(logReader.hasNext())
					{
						int ch = logReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						logCodes[logLength] = mapper.fromIndex(logKey + logKey + logKey + logLength + mapper.toIndex(ch));
						logLength++;
					}
					
					IMDLog.push(priorityError, new String(logCodes, 0, logLength), 4);
				}
			}
			
			// The lookup result must be a non-null String; its match against the rebuilt value
			// decides whether the due date is shown with a recurrence summary.
			updateDueDateDisplay(((String) taskData.invoke(77285)).equals(RepeatValueA.decodeSimple("", (short) (RandomSource.nextKey() ^ 0x6f0f)))); 
			
			// Each alarm entry becomes a reminder item whose method label is read from string
			// resources by its type; an unknown type falls back to the toast label and is logged.
			ArrayList<SpamConfig> alarmEntries = taskData.getItemEntries();
			ArrayList<TaskWriteReminderItem> reminders = new ArrayList<TaskWriteReminderItem>();
			
			if(null != alarmEntries && 0 < alarmEntries.size())
			{
				for(int index = 0; index < alarmEntries.size(); ++index)
				{
					String reminderType = (String) alarmEntries.get(index).invoke(57945);
					String dateTime = (String) alarmEntries.get(index).invoke(109447);
					// The date-time value must contain at least two tokens; fewer make nextToken
					// throw NoSuchElementException, which the outer catch rethrows.
					StringTokenizer stringTokenizer = new StringTokenizer(dateTime, DocFileUtils.decodeText("", (short) (HashUtil.nextKey() ^ 0x3fc3)));
					String alarmDate = stringTokenizer.nextToken();
					String alarmTime = stringTokenizer.nextToken();
					
					short firstTypeKey = (short) (SplitMixGenerator.nextKey() ^ 0xffffd61f);
					int[] firstTypeCodes = new int["".length()];
					CharStream firstTypeReader = new CharStream("");
					int firstTypeLength = 0;
					while(firstTypeReader.hasNext())
					{
						int ch = firstTypeReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						firstTypeCodes[firstTypeLength] = mapper.fromIndex(firstTypeKey + firstTypeLength + mapper.toIndex(ch));
						firstTypeLength++;
					}
					
					String method;
					// First type: the resource getter is found reflectively on a class and method
					// built at run time and called with the toast label's resource id.
					if(reminderType.equals(new String(firstTypeCodes, 0, firstTypeLength)))
					{
						// Reads the reminder method label through the context reflectively
						Context context = getContext();
						Class<?> contextClass = Class.forName(BundleParser.decodeChars("", (short) (SeedGenerator.nextKey() ^ 0xffffb1c5), (short) (SeedGenerator.nextKey() ^ 0xffffa573)));
						Class[] parameterTypes = { int.class };
						Object[] arguments = { R.string.task_write_reminder_method_toast };
						
						short nameKey = (short) (HashUtil.nextKey() ^ 0x712b);
						short nameStep = (short) (HashUtil.nextKey() ^ 0x509c);
						int[] nameCodes = new int["".length()];
						CharStream nameReader = new CharStream("");
						int nameLength = 0;
						while(nameReader.hasNext())
						{
							int ch = nameReader.next();
							CharMapper mapper = CharMapper.forCodePoint(ch);
							nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(ch) - (nameKey + nameLength) - nameStep);
							nameLength++;
						}
						
						Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
						Object result;
						try
						{
							getter.setAccessible(true);
							result = getter.invoke(context, arguments);
						}
						catch(InvocationTargetException e)
						{
							throw e.getCause();
						}
						method = (String) result;
					}
					else
					{
						short secondTypeKey = (short) (KeyTable.nextKey() ^ 0x6dd5);
						short secondTypeStep = (short) (KeyTable.nextKey() ^ 0x3f1d);
						int[] secondTypeCodes = new int["".length()];
						CharStream secondTypeReader = new CharStream("");
						int secondTypeLength = 0;
						while(secondTypeReader.hasNext())
						{
							int ch = secondTypeReader.next();
							CharMapper mapper = CharMapper.forCodePoint(ch);
							int value = mapper.toIndex(ch);
							secondTypeCodes[secondTypeLength] = mapper.fromIndex((CipherTable.KEYS[secondTypeLength % CipherTable.KEYS.length] ^ secondTypeKey + secondTypeKey + secondTypeLength * secondTypeStep) + value);
							secondTypeLength++;
						}
						
						// Second type: same reflective lookup, fetching the mail label.
						if(reminderType.equals(new String(secondTypeCodes, 0, secondTypeLength)))
						{
							Context context = getContext();
							Class<?> contextClass = Class.forName(DocFileUtils.decodeMasked("", (short) (RandomSource.nextKey() ^ 0x5399)));
							Class[] parameterTypes = { int.class };
							Object[] arguments = { R.string.task_write_reminder_method_mail };
							Method getter = contextClass.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextKey() ^ 0xffff851a)), parameterTypes);
							Object result;
							try
							{
								getter.setAccessible(true);
								result = getter.invoke(context, arguments);
							}
							catch(InvocationTargetException e)
							{
								throw e.getCause();
							}
							method = (String) result;
						}
						else
						{
							short thirdTypeKey = (short) (SlotStore.nextKey() ^ 0xffffb201);
							short thirdTypeStep = (short) (SlotStore.nextKey() ^ 0xffffbd64);
							int[] thirdTypeCodes = new int["".length()];
							CharStream thirdTypeReader = new CharStream("");
							int thirdTypeLength = 0;
							while(thirdTypeReader.hasNext())
							{
								int ch = thirdTypeReader.next();
								CharMapper mapper = CharMapper.forCodePoint(ch);
								thirdTypeCodes[thirdTypeLength] = mapper.fromIndex(mapper.toIndex(ch) - (CipherTable.KEYS[thirdTypeLength % CipherTable.KEYS.length] ^ thirdTypeLength * thirdTypeStep + thirdTypeKey));
								thirdTypeLength++;
							}
							
							// Third type: the class name is also built here, and the SMS label is
							// fetched.
							if(reminderType.equals(new String(thirdTypeCodes, 0, thirdTypeLength)))
							{
								Context context = getContext();
								
								short classKey = (short) (SplitMixGenerator.nextKey() ^ 0xffffc050);
								short classStep = (short) (SplitMixGenerator.nextKey() ^ 0xffffca80);
								int[] classCodes = new int["".length()];
								CharStream classReader = new CharStream("");
								int classLength = 0;
								while(classReader.hasNext())
								{
									int ch = classReader.next();
									CharMapper mapper = CharMapper.forCodePoint(ch);
									classCodes[classLength] = mapper.fromIndex(mapper.toIndex(ch) - (classKey + classLength) + classStep);
									classLength++;
								}
								
								Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
								Class[] parameterTypes = { int.class };
								Object[] arguments = { R.string.task_write_reminder_method_sms };
								Method getter = contextClass.getMethod(BundleParser.decodeText("", (short) (SplitMixGenerator.nextKey() ^ 0xffffe4bd), (short) (SplitMixGenerator.nextKey() ^ 0xffffe5ae)), parameterTypes);
								Object result;
								try
								{
									getter.setAccessible(true);
									result = getter.invoke(context, arguments);
								}
								catch(InvocationTargetException e)
								{
									throw e.getCause();
								}
								method = (String) result;
							}
							else
							{
								// Any other type: the toast label is used and a level-4 log entry
								// records the unmatched type.
								Context context = getContext();
								
								short classKey = (short) (RuntimeState.nextKey() ^ 0x6c38);
								short classStep = (short) (RuntimeState.nextKey() ^ 0x1a5f);
								int[] classCodes = new int["".length()];
								CharStream classReader = new CharStream("");
								int classLength = 0;
								while(classReader.hasNext())
								{
									int ch = classReader.next();
									CharMapper mapper = CharMapper.forCodePoint(ch);
									classCodes[classLength] = mapper.fromIndex(classKey + classLength + mapper.toIndex(ch) + classStep);
									classLength++;
								}
								
								Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
								Class[] parameterTypes = { int.class };
								Object[] arguments = { R.string.task_write_reminder_method_toast };
								
								short nameKey = (short) (SeedGenerator.nextKey() ^ 0xffffd885);
								int[] nameCodes = new int["".length()];
								CharStream nameReader = new CharStream("");
								int nameLength = 0;
								while(nameReader.hasNext())
								{
									int ch = nameReader.next();
									CharMapper mapper = CharMapper.forCodePoint(ch);
									nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(ch) - (nameKey ^ nameLength));
									nameLength++;
								}
								
								Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
								Object result;
								try
								{
									getter.setAccessible(true);
									result = getter.invoke(context, arguments);
								}
								catch(InvocationTargetException e)
								{
									throw e.getCause();
								}
								method = (String) result;
								
								String methodError = MDApp.GLOBAL_TAG;
								
								short logKey = (short) (RandomSource.nextKey() ^ 0x3550);
								int[] logCodes = new int["".length()];
								CharStream logReader = new CharStream("");
								int logLength = 0;
								while(logReader.hasNext())
								{
									int ch = logReader.next();
									CharMapper mapper = CharMapper.forCodePoint(ch);
									logCodes[logLength] = mapper.fromIndex((logKey ^ logLength) + mapper.toIndex(ch));
									logLength++;
								}
								
								IMDLog.push(methodError, new String(logCodes, 0, logLength), 4);
							}
						}
					}

					// Items keep the order of the alarm entries, each with its label, date token
					// and time token.
					reminders.add(new TaskWriteReminderItem(method, alarmDate, alarmTime));
				}
				
				// Runs only when alarm entries exist; with none, neither the reminder text nor the
				// parent's list is touched.
				reminderText.setText(getNearestReminderTime(reminders));
				taskFragment.setReminderItems(reminders);
			}
			
			updateAssignText();
			
			// dueDateFlag becomes true only for an existing but empty assignee list; a null list
			// leaves it false.
			if(taskData.stringList != null && taskData.stringList.size() < 1)
				dueDateFlag = true;
			else
				dueDateFlag = false;
			
			// The today and coworking checkboxes mirror the task's verbose and enabled fields.
			todayCheckBox.setChecked(taskData.verbose);
			coWorkCheckBox.setChecked(taskData.enabled);
			
			// The upper task row appears only when project tasks are supported and the parent
			// reports the project section visible.
			if(MDApp.isSupportProjectTask() && taskFragment.isProjectVisible())
				showUpperTask();
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}
		
	public void enableClicks()
	{
		// The three rows are made clickable after loading so their listeners respond.
		setDueDateLayout.setClickable(true);
		repeatLayout.setClickable(true);
		
		addWorkerLayout.setClickable(true);
	}
	
	public void setDropdownIcons()
	{
		addWorkerImage.setImageResource(R.drawable.ic_dropdown_nor);
		detailImage.setImageResource(R.drawable.ic_calendar_arrow_r_nor);
	}
	
	public void onSubjectChanged(String changedText) {
	}

	/**
	 * expandLayout is always shown; the worker and coworking rows are hidden when the looked-up
	 * value matches the rebuilt one, and nothing here shows them again.
	 */
	public void updateVisibility()
	{
		expandLayout.setVisibility(View.VISIBLE);
		if(null != taskData
				&& ((String) taskData.invoke(431357)).equals(CipherTable.decode("", (short) (KeyTable.nextKey() ^ 0x2a85))))
		{
			workerLayout.setVisibility(View.GONE);
			coWorkLayout.setVisibility(View.GONE);
		}
	}
	
	public boolean isCoworkingEnabled()
	{
		// Shares dueDateFlag with isEditable, so both answer from the state of the assignee list
		// at load time.
		return dueDateFlag;
	}
	
	public boolean hasValidAssignee()
	{
		// Returns true only when task data exists and the looked-up values pass both the null and
		// the empty checks.
		if(null != taskData)
		{
			if(null != (String) taskData.invoke(360590) && !((String) taskData.invoke(534416)).isEmpty())
			{
				return true;
			}
		}

		return false;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// The layout is inflated without attaching, and the fragment returns it as its view.
		rootView = (ViewGroup) inflater.inflate(R.layout.task_write_general_info, container, false);
		// The order matters: loadSavedData writes into views and indexes item lists, so initViews
		// and initItems must come first, and updateVisibility and enableClicks act on the loaded
		// state.
		initViews();
		initItems();
		setupClickListeners();
		loadSavedData();		
		updateVisibility();
		enableClicks();
		setDropdownIcons();
		onInitViews();
		setupOptionListeners();
		
		return rootView;
	}
	
	public void onResumeHook()
	{
		// Nothing to handle here
	}

	public void applySelectedType(String text)
	{		
		// Every item is checked and the last match wins; with no match statusIndex keeps its old
		// value, and the text is still refreshed from that index.
		for(int index = 0 ; index < statusItems.size() ; ++index)
		{
			String statusValue = (String) statusItems.get(index).invoke(32191);
			if(text.equals(statusValue))
			{
				statusIndex = index;
			}
		}
		// An empty statusItems list makes this get throw whatever the index.
		statusText.setText((String) statusItems.get(statusIndex).invoke(25754));
		
		// Landing on index 0 is logged at level 4.
		if(statusIndex == 0)
		{
			String statusError = MDApp.GLOBAL_TAG;
			IMDLog.push(statusError, ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.nextKey() ^ 0xffffc7c3)), 4);
		}
	}

	public void setDueIndex(int index)
	{
		// Sets groupIndex, which saveGeneralInfo uses to choose the group item.
		groupIndex = index;
	}

	public void applyStatusText(String text)
	{
		// Matches three values to priority indexes 0, 1 and 2; an unmatched text leaves both
		// priorityIndex and the shown text unchanged.
		if(text.equals(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextKey() ^ 0xffffd904), (short) (MersenneRandom.nextKey() ^ 0xfffff350))))
		{
			priorityIndex = 0;
			priorityText.setText((String) priorityItems.get(priorityIndex).invoke(212456));
		}
		else if(text.equals(CryptoUtils.decodeStringA("", (short) (RuntimeState.nextKey() ^ 0x6340))))
		{
			priorityIndex = 1;
			priorityText.setText((String) priorityItems.get(priorityIndex).invoke(283274));
		}
		else
		{
			short typeKey = (short) (MersenneRandom.nextKey() ^ 0xffffceb3);
			int[] typeCodes = new int["".length()];
			CharStream typeReader = new CharStream("");
			int typeLength = 0;
			while(typeReader.hasNext())
			{
				int ch = typeReader.next();
				CharMapper mapper = CharMapper.forCodePoint(ch);
				typeCodes[typeLength] = mapper.fromIndex(mapper.toIndex(ch) - (CipherTable.KEYS[typeLength % CipherTable.KEYS.length] ^ typeKey + typeLength));
				typeLength++;
			}
			
			if(text.equals(new String(typeCodes, 0, typeLength)))
			{
				priorityIndex = 2;
				priorityText.setText((String) priorityItems.get(priorityIndex).invoke(128762));
			}
		}
	}

	public void setProgress(int progress)
	{
		// The integer is stored as text with no range check, so values below 0 or above 100 are
		// shown as given.
		progressValue = String.valueOf(progress);
		
		short suffixKey = (short) (MersenneRandom.nextKey() ^ 0xfffffb0e);
		int[] suffixCodes = new int["".length()];
		CharStream suffixReader = new CharStream("");
		int suffixLength = 0;
		while(suffixReader.hasNext())
		{
			int ch = suffixReader.next();
			CharMapper mapper = CharMapper.forCodePoint(ch);
			int value = mapper.toIndex(ch);
			suffixCodes[suffixLength] = mapper.fromIndex((CipherTable.KEYS[suffixLength % CipherTable.KEYS.length] ^ suffixKey + suffixKey + suffixLength) + value);
			suffixLength++;
		}
		
		progressText.setText(progressValue + new String(suffixCodes, 0, suffixLength));
		
		// Status follows progress: 0 selects index 0, 100 selects index 4 and anything else
		// selects index 1, so 50 gives index 1; statusItems needs at least five entries.
		if(progress == 0)											
		{							
			statusIndex = 0;							
			statusText.setText((String) statusItems.get(statusIndex).invoke(534356));
		}							
		else if(progress == 100)									
		{							
			statusIndex = 4;							
			statusText.setText((String) statusItems.get(statusIndex).invoke(257522));
		}							
		else										 
		{							
			statusIndex = 1;							
			statusText.setText((String) statusItems.get(statusIndex).invoke(476414));
		}							
	}																 	

	/** Builds a high-level summary of repeat frequency */
	public void buildRepeatSummary()
	{
		// The summary is built as frequency text, optional days or condition plus suffix, a
		// trailing until part, then end detail; a ParseException returns without touching
		// repeatText, and other failures are rethrown unchecked.
		try
		{
			String daySeparator = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextKey() ^ 0xffff8a2f));
			
			try
			{
				DateValue recurrence = (DateValue) taskFragment.getTaskData().invoke(199626);
				StringBuffer sb = new StringBuffer();
				
				// Daily recurrence: Resources is obtained through a no-argument getter found
				// reflectively on the context, and the interval is formatted into the every-day
				// string.
				if(((String) recurrence.invoke(482857)).equals(RecurrenceConstants.TYPE_DAILY))
				{
					Context context = getContext();
					Class<?> contextClass = Class.forName(BundleParser.decodeChars("", (short) (SeedGenerator.nextKey() ^ 0xfffff69d), (short) (SeedGenerator.nextKey() ^ 0xffffd35c)));
					Class[] parameterTypes = new Class[0];
					Object[] arguments = new Object[0];
					
					short nameKey = (short) (RuntimeState.nextKey() ^ 0x190c);
					short nameStep = (short) (RuntimeState.nextKey() ^ 0x3d25);
					int[] nameCodes = new int["".length()];
					CharStream nameReader = new CharStream("");
					int nameLength = 0;
					while(nameReader.hasNext())
					{
						int ch = nameReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(ch) - (nameKey + nameLength) - nameStep);
						nameLength++;
					}
					
					Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
					Object resources;
					try
					{
						getter.setAccessible(true);
						resources = getter.invoke(context, arguments);
					}
					catch(InvocationTargetException e)
					{
						throw e.getCause();
					}
					sb.append(((Resources) resources).getString(R.string.task_detail_repeat_every_day, recurrence.interval));
				}
				else
				{
					// Non-daily path: the suffix, separator and three locale names are built first
					// because the weekly, monthly and yearly branches all use them.
					boolean isWeekly = ((String) recurrence.invoke(32197)).equals(RecurrenceConstants.TYPE_WEEKLY);
					
					short suffixKey = (short) (SplitMixGenerator.nextKey() ^ 0xffffdb87);
					short suffixStep = (short) (SplitMixGenerator.nextKey() ^ 0xffffe2fb);
					int[] suffixCodes = new int["".length()];
					CharStream suffixReader = new CharStream("");
					int suffixLength = 0;
					while(suffixReader.hasNext())
					{
						int ch = suffixReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						int value = mapper.toIndex(ch);
						suffixCodes[suffixLength] = mapper.fromIndex((CipherTable.KEYS[suffixLength % CipherTable.KEYS.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + value);
						suffixLength++;
					}
					String suffix = new String(suffixCodes, 0, suffixLength);
					
					String separator = DocFileUtils.decodeMasked("", (short) (MersenneRandom.nextKey() ^ 0xffffbc7b));
					String firstLocaleName = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.nextKey() ^ 0x6d2f));
					String secondLocaleName = RepeatValueA.decodeXorSum("", (short) (SeedGenerator.nextKey() ^ 0xfffff4c5), (short) (SeedGenerator.nextKey() ^ 0xffffdfed));
					
					short localeKey = (short) (RuntimeState.nextKey() ^ 0x373e);
					short localeStep = (short) (RuntimeState.nextKey() ^ 0x23);
					int[] localeCodes = new int["".length()];
					CharStream localeReader = new CharStream("");
					int localeLength = 0;
					while(localeReader.hasNext())
					{
						int ch = localeReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						localeCodes[localeLength] = mapper.fromIndex(mapper.toIndex(ch) - (localeKey + localeLength) + localeStep);
						localeLength++;
					}
					String thirdLocaleName = new String(localeCodes, 0, localeLength);
					
					if(isWeekly)
					{
						Calendar startDate = Calendar.getInstance();
						Context context = getContext();
						
						short classKey = (short) (SeedGenerator.nextKey() ^ 0xffffa661);
						short classStep = (short) (SeedGenerator.nextKey() ^ 0xffff9c6a);
						int[] classCodes = new int["".length()];
						CharStream classReader = new CharStream("");
						int classLength = 0;
						while(classReader.hasNext())
						{
							int ch = classReader.next();
							CharMapper mapper = CharMapper.forCodePoint(ch);
							classCodes[classLength] = mapper.fromIndex(classKey + classLength + mapper.toIndex(ch) - classStep);
							classLength++;
						}
						
						Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] parameterTypes = new Class[0];
						Object[] arguments = new Object[0];
						Method getter = contextClass.getMethod(Codec.decode("", (short) (SeedGenerator.nextKey() ^ 0xffffae36), (short) (SeedGenerator.nextKey() ^ 0xffffec81)), parameterTypes);
						Object resources;
						try
						{
							getter.setAccessible(true);
							resources = getter.invoke(context, arguments);
						}
						catch(InvocationTargetException e)
						{
							throw e.getCause();
						}
						sb.append(((Resources) resources).getString(R.string.task_detail_repeat_every_week, recurrence.interval));
						
						// The weekday name locale is chosen as follows: a language match picks
						// Korean; a locale string equal to none of the three names picks US; equal
						// to one picks traditional Chinese.
						Locale locale = getResources().getConfiguration().locale;
						
						short languageKey = (short) (SeedGenerator.nextKey() ^ 0xfffffbb0);
						int[] languageCodes = new int["".length()];
						CharStream languageReader = new CharStream("");
						int languageLength = 0;
						while(languageReader.hasNext())
						{
							int ch = languageReader.next();
							CharMapper mapper = CharMapper.forCodePoint(ch);
							languageCodes[languageLength] = mapper.fromIndex(mapper.toIndex(ch) - (languageKey ^ languageLength));
							languageLength++;
						}
						boolean matchesLanguage = new String(languageCodes, 0, languageLength).equalsIgnoreCase(locale.getLanguage());
						
						short patternKey = (short) (RuntimeState.nextKey() ^ 0x325c);
						int[] patternCodes = new int["".length()];
						CharStream patternReader = new CharStream("");
						int patternLength = 0;
						while(patternReader.hasNext())
						{
							int ch = patternReader.next();
							CharMapper mapper = CharMapper.forCodePoint(ch);
							patternCodes[patternLength] = mapper.fromIndex((patternKey ^ patternLength) + mapper.toIndex(ch));
							patternLength++;
						}
						String dayPattern = new String(patternCodes, 0, patternLength);
						
						SimpleDateFormat dayFormat;
						if(matchesLanguage)
						{
							dayFormat = new SimpleDateFormat(dayPattern, Locale.KOREA);
						}
						else if(!thirdLocaleName.equalsIgnoreCase(locale.toString())
								&& !secondLocaleName.equalsIgnoreCase(locale.toString())
								&& !firstLocaleName.equalsIgnoreCase(locale.toString()))
						{
							dayFormat = new SimpleDateFormat(dayPattern, Locale.US);
						}
						else
						{
							dayFormat = new SimpleDateFormat(dayPattern, Locale.TRADITIONAL_CHINESE);
						}
						
						String days = (String) recurrence.invoke(399160);
						if(null != days)
						{
							// A single leading separator is removed before splitting; replaceFirst
							// and split both treat the separator as a regular expression.
							String[] dayList = (days.startsWith(daySeparator) ? days.replaceFirst(daySeparator, "") : days).split(daySeparator);
							
							// One day gets the plain separator, while two or more get the built
							// prefix before the list.
							if(dayList.length < 2)
							{
								sb.append(separator);
							}
							else
							{
								short prefixKey = (short) (SeedGenerator.nextKey() ^ 0xffff938b);
								int[] prefixCodes = new int["".length()];
								CharStream prefixReader = new CharStream("");
								int prefixLength = 0;
								while(prefixReader.hasNext())
								{
									int ch = prefixReader.next();
									CharMapper mapper = CharMapper.forCodePoint(ch);
									prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(ch) - (prefixKey + prefixLength));
									prefixLength++;
								}
								sb.append(new String(prefixCodes, 0, prefixLength));
							}

							for(int index = 0 ; index < dayList.length ; ++index)
							{
								if(dayList[index] == null || TextUtils.isEmpty(dayList[index]))
									continue;

								// Each non-empty entry must parse as an integer and is used as
								// Calendar.DAY_OF_WEEK, where 1 is Sunday; entries "2" and "4"
								// print Monday and Wednesday, and a non-number throws
								// NumberFormatException, which is rethrown.
								startDate.set(Calendar.DAY_OF_WEEK, Integer.parseInt(dayList[index]));
								
								sb.append(dayFormat.format(startDate.getTime()));

								// A connector follows each day except the last array position.
								if(index < dayList.length - 1)
								{
									sb.append(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.nextKey() ^ 0x42bd)));
								}
							}
							
							// The suffix is added only when the days value is present.
							sb.append(suffix);
						}
					}
					else if(((String) recurrence.invoke(547237)).equals(RecurrenceConstants.TYPE_MONTHLY)
							|| ((String) recurrence.invoke(457105)).equals(RecurrenceConstants.TYPE_YEARLY))
					{
						// Monthly and yearly share this branch; the start date is parsed with this
						// format below, and a ParseException ends the method without changing
						// repeatText.
						SimpleDateFormat format = new SimpleDateFormat(SystemCheckUtils.decodeString("", (short) (HashUtil.nextKey() ^ 0x55f2), (short) (HashUtil.nextKey() ^ 0x232a)));
						Calendar startDate = Calendar.getInstance();
						
						// The monthly or yearly frequency text comes from Resources fetched
						// through another reflective getter, with the interval formatted in.
						if(((String) recurrence.invoke(90139)).equals(RecurrenceConstants.TYPE_MONTHLY))
						{
							Context context = getContext();
							Class<?> contextClass = Class.forName(CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextKey() ^ 0xffffb730)));
							Class[] parameterTypes = new Class[0];
							Object[] arguments = new Object[0];
							
							short nameKey = (short) (RandomSource.nextKey() ^ 0x48cd);
							int[] nameCodes = new int["".length()];
							CharStream nameReader = new CharStream("");
							int nameLength = 0;
							while(nameReader.hasNext())
							{
								int ch = nameReader.next();
								CharMapper mapper = CharMapper.forCodePoint(ch);
								nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(ch) - (CipherTable.KEYS[nameLength % CipherTable.KEYS.length] ^ nameKey + nameLength));
								nameLength++;
							}
							
							Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
							Object resources;
							try
							{
								getter.setAccessible(true);
								resources = getter.invoke(context, arguments);
							}
							catch(InvocationTargetException e)
							{
								throw e.getCause();
							}
							sb.append(((Resources) resources).getString(R.string.task_detail_repeat_every_month, recurrence.interval));
						}
						else
						{
							Context context = getContext();
							Class<?> contextClass = Class.forName(DocFileUtils.decodeText("", (short) (MersenneRandom.nextKey() ^ 0xffffa540)));
							Class[] parameterTypes = new Class[0];
							Object[] arguments = new Object[0];
							
							short nameKey = (short) (KeyTable.nextKey() ^ 0x6aea);
							int[] nameCodes = new int["".length()];
							CharStream nameReader = new CharStream("");
							int nameLength = 0;
							while(nameReader.hasNext())
							{
								int ch = nameReader.next();
								CharMapper mapper = CharMapper.forCodePoint(ch);
								nameCodes[nameLength] = mapper.fromIndex(nameKey + nameLength + mapper.toIndex(ch));
								nameLength++;
							}
							
							Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
							Object resources;
							try
							{
								getter.setAccessible(true);
								resources = getter.invoke(context, arguments);
							}
							catch(InvocationTargetException e)
							{
								throw e.getCause();
							}
							sb.append(((Resources) resources).getString(R.string.task_detail_repeat_every_year, recurrence.interval));
						}
						
						// startDate is taken from the recurrence's stored date rather than the
						// current time, so the day and month conditions describe that date.
						startDate.setTimeInMillis(format.parse((String) recurrence.invoke(289713)).getTime());
						
						sb.append(separator);
						
						boolean isYearly = ((String) recurrence.invoke(160957)).equals(RecurrenceConstants.TYPE_YEARLY);
						
						short listKey = (short) (KeyTable.nextKey() ^ 0x5857);
						short listStep = (short) (KeyTable.nextKey() ^ 0x6096);
						int[] listCodes = new int["".length()];
						CharStream listReader = new CharStream("");
						int listLength = 0;
						while(listReader.hasNext())
						{
							int ch = listReader.next();
							CharMapper mapper = CharMapper.forCodePoint(ch);
							listCodes[listLength] = mapper.fromIndex((listLength * listStep ^ listKey) + mapper.toIndex(ch));
							listLength++;
						}
						String listSeparator = new String(listCodes, 0, listLength);
						
						// Yearly recurrences add the month; Calendar.MONTH is 0-based, so March
						// (2) is shown as 3, followed by the list separator.
						if(isYearly)
						{
							StringBuilder builder = new StringBuilder();
							Context context = getContext();
							
							short classKey = (short) (SeedGenerator.nextKey() ^ 0xffffd0b2);
							short classStep = (short) (SeedGenerator.nextKey() ^ 0xffffb8e8);
							int[] classCodes = new int["".length()];
							CharStream classReader = new CharStream("");
							int classLength = 0;
							while(classReader.hasNext())
							{
								int ch = classReader.next();
								CharMapper mapper = CharMapper.forCodePoint(ch);
								classCodes[classLength] = mapper.fromIndex(mapper.toIndex(ch) - (classKey + classLength) - classStep);
								classLength++;
							}
							
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] parameterTypes = new Class[0];
							Object[] arguments = new Object[0];
							Method getter = contextClass.getMethod(CryptoUtils.decodeStringB("", (short) (RuntimeState.nextKey() ^ 0x462), (short) (RuntimeState.nextKey() ^ 0xe27)), parameterTypes);
							Object resources;
							try
							{
								getter.setAccessible(true);
								resources = getter.invoke(context, arguments);
							}
							catch(InvocationTargetException e)
							{
								throw e.getCause();
							}
							sb.append(builder.append(((Resources) resources).getString(R.string.task_detail_repeat_condition_month, Integer.valueOf(startDate.get(Calendar.MONTH) + 1))).append(listSeparator).toString());
						}
						
						// The day condition prints the day of the month from startDate, for
						// example 15 for the 15th.
						if(((String) recurrence.invoke(302590)).equals(RecurrenceConstants.CONDITION_DAY))
						{
							Context context = getContext();
							
							short classKey = (short) (KeyTable.nextKey() ^ 0x359d);
							int[] classCodes = new int["".length()];
							CharStream classReader = new CharStream("");
							int classLength = 0;
							while(classReader.hasNext())
							{
								int ch = classReader.next();
								CharMapper mapper = CharMapper.forCodePoint(ch);
								classCodes[classLength] = mapper.fromIndex(classKey + classKey + classLength + mapper.toIndex(ch));
								classLength++;
							}
							
							Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] parameterTypes = new Class[0];
							Object[] arguments = new Object[0];
							
							short nameKey = (short) (RandomSource.nextKey() ^ 0x22ba);
							int[] nameCodes = new int["".length()];
							CharStream nameReader = new CharStream("");
							int nameLength = 0;
							while(nameReader.hasNext())
							{
								int ch = nameReader.next();
								CharMapper mapper = CharMapper.forCodePoint(ch);
								nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(ch) - (nameKey + nameKey + nameKey + nameLength));
								nameLength++;
							}
							
							Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
							Object resources;
							try
							{
								getter.setAccessible(true);
								resources = getter.invoke(context, arguments);
							}
							catch(InvocationTargetException e)
							{
								throw e.getCause();
							}
							sb.append(((Resources) resources).getString(R.string.task_detail_repeat_condition_day, Integer.valueOf(startDate.get(Calendar.DAY_OF_MONTH))));
						}
						else if(((String) recurrence.invoke(437788)).equals(RecurrenceConstants.CONDITION_WEEKDAY))
						{
							Locale locale = getResources().getConfiguration().locale;
							// For the weekday condition, the ordinal is DAY_OF_WEEK_IN_MONTH,
							// which is (day - 1) / 7 + 1; the 15th gives 3.
							int firstDayOfWeek = AppSettings.getInstance().getFirstDayOfWeek();
							
							short patternKey = (short) (KeyTable.nextKey() ^ 0x4fbc);
							short patternStep = (short) (KeyTable.nextKey() ^ 0x7bf);
							int[] patternCodes = new int["".length()];
							CharStream patternReader = new CharStream("");
							int patternLength = 0;
							while(patternReader.hasNext())
							{
								int ch = patternReader.next();
								CharMapper mapper = CharMapper.forCodePoint(ch);
								patternCodes[patternLength] = mapper.fromIndex(mapper.toIndex(ch) - (CipherTable.KEYS[patternLength % CipherTable.KEYS.length] ^ patternLength * patternStep + patternKey));
								patternLength++;
							}
							String weekPattern = new String(patternCodes, 0, patternLength);
							
							// A first day of week of 0 selects Korean weekday names; otherwise the
							// three locale names decide between traditional Chinese and the US
							// fallback.
							if(firstDayOfWeek == 0)
							{
								String weekDay = new SimpleDateFormat(weekPattern, Locale.KOREA).format(startDate.getTime());
								Context context = getContext();
								Class<?> contextClass = Class.forName(RepeatValueA.decodeShiftSum("", (short) (HashUtil.nextKey() ^ 0x444), (short) (HashUtil.nextKey() ^ 0x5381)));
								Class[] parameterTypes = new Class[0];
								Object[] arguments = new Object[0];
								
								short nameKey = (short) (KeyTable.nextKey() ^ 0x2f7b);
								short nameStep = (short) (KeyTable.nextKey() ^ 0x7545);
								int[] nameCodes = new int["".length()];
								CharStream nameReader = new CharStream("");
								int nameLength = 0;
								while(nameReader.hasNext())
								{
									int ch = nameReader.next();
									CharMapper mapper = CharMapper.forCodePoint(ch);
									nameCodes[nameLength] = mapper.fromIndex(nameKey + nameLength + mapper.toIndex(ch) - nameStep);
									nameLength++;
								}
								
								Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
								Object resources;
								try
								{
									getter.setAccessible(true);
									resources = getter.invoke(context, arguments);
								}
								catch(InvocationTargetException e)
								{
									throw e.getCause();
								}
								sb.append(((Resources) resources).getString(R.string.task_repeat_repeat_condition_week, Integer.valueOf(startDate.get(Calendar.DAY_OF_WEEK_IN_MONTH)), weekDay));
							}
							else if(thirdLocaleName.equalsIgnoreCase(locale.toString())
									|| secondLocaleName.equalsIgnoreCase(locale.toString())
									|| firstLocaleName.equalsIgnoreCase(locale.toString()))
							{
								String weekDay = new SimpleDateFormat(weekPattern, Locale.TRADITIONAL_CHINESE).format(startDate.getTime());
								Context context = getContext();
								Class<?> contextClass = Class.forName(IoUtils.unscrambleText("", (short) (HashUtil.nextKey() ^ 0x25db)));
								Class[] parameterTypes = new Class[0];
								Object[] arguments = new Object[0];
								
								short nameKey = (short) (SlotStore.nextKey() ^ 0xffffee52);
								int[] nameCodes = new int["".length()];
								CharStream nameReader = new CharStream("");
								int nameLength = 0;
								while(nameReader.hasNext())
								{
									int ch = nameReader.next();
									CharMapper mapper = CharMapper.forCodePoint(ch);
									nameCodes[nameLength] = mapper.fromIndex((nameKey ^ nameLength) + mapper.toIndex(ch));
									nameLength++;
								}
								
								Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
								Object resources;
								try
								{
									getter.setAccessible(true);
									resources = getter.invoke(context, arguments);
								}
								catch(InvocationTargetException e)
								{
									throw e.getCause();
								}
								sb.append(((Resources) resources).getString(R.string.task_repeat_repeat_condition_week, Integer.valueOf(startDate.get(Calendar.DAY_OF_WEEK_IN_MONTH)), weekDay));
							}
							else
							{
								String usPattern = Codec.decode("", (short) (RandomSource.nextKey() ^ 0x45b7), (short) (RandomSource.nextKey() ^ 0x7e63));
								String weekDay = new SimpleDateFormat(usPattern, Locale.US).format(startDate.getTime());
								// The US form builds the ordinal text through TaskTextFormatter
								// and joins it to the weekday with the list separator.
								sb.append((String) TaskTextFormatter.dispatchStatic(283284, Integer.valueOf(startDate.get(Calendar.DAY_OF_WEEK_IN_MONTH))) + listSeparator + weekDay);
							}
						}
						
						// The suffix closes the monthly or yearly part; a type matching none of
						// the branches adds nothing before the until text.
						sb.append(suffix);
					}
				}
				
				// This text is appended on every path that reaches here, whether or not an end
				// condition follows.
				short untilKey = (short) (SplitMixGenerator.nextKey() ^ 0xffffff94);
				int[] untilCodes = new int["".length()];
				CharStream untilReader = new CharStream("");
				int untilLength = 0;
				while(untilReader.hasNext())
				{
					int ch = untilReader.next();
					CharMapper mapper = CharMapper.forCodePoint(ch);
					untilCodes[untilLength] = mapper.fromIndex(mapper.toIndex(ch) - (untilKey + untilLength));
					untilLength++;
				}
				sb.append(new String(untilCodes, 0, untilLength));

				// An until end appends the formatted end date; a count end appends the stored
				// count; any other end adds nothing further.
				if(((String) recurrence.invoke(128766)).equals(RecurrenceConstants.END_UNTIL))
				{
					String formatedDate = formatDueDate(recurrence.date);
					Context context = getContext();
					Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.nextKey() ^ 0xffffd455)));
					Class[] parameterTypes = new Class[0];
					Object[] arguments = new Object[0];
					Method getter = contextClass.getMethod(SystemCheckUtils.decodeString("", (short) (SlotStore.nextKey() ^ 0xffff98a8), (short) (SlotStore.nextKey() ^ 0xffffda06)), parameterTypes);
					Object resources;
					try
					{
						getter.setAccessible(true);
						resources = getter.invoke(context, arguments);
					}
					catch(InvocationTargetException e)
					{
						throw e.getCause();
					}
					sb.append(((Resources) resources).getString(R.string.task_detail_repeat_until, formatedDate));
				}
				else if(((String) recurrence.invoke(109452)).equals(RecurrenceConstants.END_COUNT))
				{
					Context context = getContext();
					
					short classKey = (short) (SeedGenerator.nextKey() ^ 0xffff85aa);
					int[] classCodes = new int["".length()];
					CharStream classReader = new CharStream("");
					int classLength = 0;
					while(classReader.hasNext())
					{
						int ch = classReader.next();
						CharMapper mapper = CharMapper.forCodePoint(ch);
						classCodes[classLength] = mapper.fromIndex(classKey + classKey + classKey + classLength + mapper.toIndex(ch));
						classLength++;
					}
					
					// The count branch builds its class name with the triple-key scheme before the
					// same reflective Resources lookup.
					Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
					Class[] parameterTypes = new Class[0];
					Object[] arguments = new Object[0];
					Method getter = contextClass.getMethod(RepeatValueA.decodeSimple("", (short) (RuntimeState.nextKey() ^ 0x5341)), parameterTypes);
					Object resources;
					try
					{
						getter.setAccessible(true);
						resources = getter.invoke(context, arguments);
					}
					catch(InvocationTargetException e)
					{
						throw e.getCause();
					}
					sb.append(((Resources) resources).getString(R.string.task_detail_repeat_count, (String) recurrence.invoke(624491)));
				}
				
				for(int index = 0 ; index < sb.length() ; ++index)
				{
					sb.charAt(index);
				}
				
				// repeatText changes only here, after the whole summary has been built.
				repeatText.setText(sb.toString());
			}
			catch(ParseException e)
			{
				return;
			}
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	public void setRecurrenceInfo(DateValue recurrence)
	{
		// The Boolean lookup is unboxed, so recurrence must give a non-null result; in both
		// branches a marker value and the recurrence object are written into the task before the
		// display refresh.
		if(recurrence != null && (Boolean) recurrence.invoke(141647))
		{
			taskData.invoke(322003, DocFileUtils.decodeText("", (short) (SlotStore.nextKey() ^ 0xffffb332)));
			taskData.invoke(322023, recurrence);
			updateDueDateDisplay(true);
		}
		else
		{
			taskData.invoke(70921, ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.nextKey() ^ 0x2510)));
			// recurrence may be null here and is stored as given.
			taskData.invoke(399279, recurrence);
			updateDueDateDisplay(false);
		}
	}
	
	public void updateProgressText(String text)
	{
		// The incoming text is compared with several built values; each branch adjusts
		// progressValue, previousProgressValue, priorityValue or progressState, and the progress
		// text is always rewritten at the end.
		short firstKey = (short) (SlotStore.nextKey() ^ 0xffffea09);
		short firstStep = (short) (SlotStore.nextKey() ^ 0xffffe432);
		int[] firstCodes = new int["".length()];
		CharStream firstReader = new CharStream("");
		int firstLength = 0;
		while(firstReader.hasNext())
		{
			int ch = firstReader.next();
			CharMapper mapper = CharMapper.forCodePoint(ch);
			firstCodes[firstLength] = mapper.fromIndex((firstLength * firstStep ^ firstKey) + mapper.toIndex(ch));
			firstLength++;
		}
		
		if(text.equals(new String(firstCodes, 0, firstLength)))
		{
			// This match sets the current and previous progress to the same value and sets
			// progressState to 3.
			progressValue = previousProgressValue = BufferAndMathUtils.transformText("", (short) (SlotStore.nextKey() ^ 0xffffa1fd), (short) (SlotStore.nextKey() ^ 0xffffe882));
			progressState = 3;
		}
		else if(!text.equals(CryptoUtils.decodeStringB("", (short) (SlotStore.nextKey() ^ 0xffffba42), (short) (SlotStore.nextKey() ^ 0xfffff013)))
				&& !text.equals(DocFileUtils.decodeMasked("", (short) (SplitMixGenerator.nextKey() ^ 0xffffa51b)))
				&& !text.equals(ObfuscatedStrings3.decodeWithOffset("", (short) (KeyTable.nextKey() ^ 0xb1a))))
		{
			short otherKey = (short) (HashUtil.nextKey() ^ 0x4f58);
			short otherStep = (short) (HashUtil.nextKey() ^ 0x5104);
			int[] otherCodes = new int["".length()];
			CharStream otherReader = new CharStream("");
			int otherLength = 0;
			while(otherReader.hasNext())
			{
				int ch = otherReader.next();
				CharMapper mapper = CharMapper.forCodePoint(ch);
				otherCodes[otherLength] = mapper.fromIndex(mapper.toIndex(ch) - (CipherTable.KEYS[otherLength % CipherTable.KEYS.length] ^ otherLength * otherStep + otherKey));
				otherLength++;
			}
			
			if(text.equals(new String(otherCodes, 0, otherLength)))
			{
				// The old value is saved as previous before progressValue is replaced, so the
				// restore branch can bring it back.
				previousProgressValue = progressValue;
				
				short valueKey = (short) (KeyTable.nextKey() ^ 0x1a80);
				short valueStep = (short) (KeyTable.nextKey() ^ 0x105f);
				int[] valueCodes = new int["".length()];
				CharStream valueReader = new CharStream("");
				int valueLength = 0;
				while(valueReader.hasNext())
				{
					int ch = valueReader.next();
					CharMapper mapper = CharMapper.forCodePoint(ch);
					valueCodes[valueLength] = mapper.fromIndex(mapper.toIndex(ch) - (valueKey + valueLength) + valueStep);
					valueLength++;
				}
				
				progressValue = new String(valueCodes, 0, valueLength);
				priorityValue = 5;
				progressState = 3;
			}
		}
		else if(priorityValue != 1 && priorityValue != 2 && priorityValue != 3)
		{
			if(priorityValue == 0)
				progressValue = previousProgressValue;
			else
			{
				// previousProgressValue must hold digits here, since Integer.parseInt throws
				// NumberFormatException otherwise.
				progressValue = previousProgressValue;
				int num = Integer.parseInt(progressValue);
				if(num == 0)
					progressState = 3;
				else if(num == 25)
					progressState = 3;
				else if(num == 50)
					progressState = 3;
				else if(num == 75)
					progressState = 3;
				else if(num == 100)
					progressState = 3;
				else
				{
					progressState = 3;
				}
			}
		}

		// Whatever branch ran, the shown text is progressValue followed by a built suffix.
		progressText.setText(progressValue + BundleParser.decodeText("", (short) (RuntimeState.nextKey() ^ 0x22a9), (short) (RuntimeState.nextKey() ^ 0x228)));
	}
	
	public void openRepeatFragment()
	{
		// The tab is selected before the repeat editor opens.
		getTabListener().onTabSelected();
		TaskWriteRepeatFragment repeatFragment = new TaskWriteRepeatFragment();
		
		// The listener links the repeat editor to this fragment: the until date is written into
		// the recurrence, a due date change goes to onDueDateChanged with 0, and recurrence is
		// read from and stored into the task data.
		repeatFragment.setListener(new TaskWriteRepeatFragment.RepeatFragmentListener(){

			@Override
			public void OnSetUntilValue(DateValue recurrence, String value)
			{
				recurrence.setUntilDate(value);
			}

			@Override
			public void OnSetDueDateFromFragment(int selectedDay,
					String datePickerDate) {
				onDueDateChanged(0, datePickerDate);
			}

			@Override
			public DateValue OnGetRecurrenceInfo()
			{
				return (DateValue) taskFragment.getTaskData().invoke(309072);
			}

			@Override
			public void OnSetRecurrenceInfo(DateValue recurrence)
			{
				setRecurrenceInfo(recurrence);
			}

			@Override
			public boolean OnHasRecurrence()
			{
				// Always reports no recurrence, whatever the task holds.
				return false;
			}

			@Override
			public void OnSetDueDateFromFragment(String MonthViewDate)
			{
			}});

		// Three string arguments are passed: the subject, the raw-or-displayed due date and the
		// displayed due date, each under a key built at run time.
		Bundle args = new Bundle();
		
		short subjectKey = (short) (KeyTable.nextKey() ^ 0x15f3);
		short subjectStep = (short) (KeyTable.nextKey() ^ 0x49ca);
		int[] subjectCodes = new int["".length()];
		CharStream subjectReader = new CharStream("");
		int subjectLength = 0;
		while(subjectReader.hasNext())
		{
			int ch = subjectReader.next();
			CharMapper mapper = CharMapper.forCodePoint(ch);
			subjectCodes[subjectLength] = mapper.fromIndex(subjectKey + subjectLength + mapper.toIndex(ch) + subjectStep);
			subjectLength++;
		}
		String subjectKeyName = new String(subjectCodes, 0, subjectLength);
		
		// Without task data, a built fallback string is passed as the subject.
		if(taskData != null)
		{
			args.putString(subjectKeyName, (String) taskData.invoke(347681));
		}
		else
		{
			args.putString(subjectKeyName, IoUtils.unscrambleText("", (short) (SeedGenerator.nextKey() ^ 0xffff9c16)));
		}
		
		String value = "";
		
		// The raw date is preferred when non-empty; with raw "" and displayed value "X", "X" is
		// sent.
		if(dueDateRaw != null && !dueDateRaw.isEmpty())
			value = dueDateRaw;
		else
			value = dueDateValue;
		
		short rawKey = (short) (RuntimeState.nextKey() ^ 0x5abd);
		int[] rawCodes = new int["".length()];
		CharStream rawReader = new CharStream("");
		int rawLength = 0;
		while(rawReader.hasNext())
		{
			int ch = rawReader.next();
			CharMapper mapper = CharMapper.forCodePoint(ch);
			rawCodes[rawLength] = mapper.fromIndex((rawKey ^ rawLength) + mapper.toIndex(ch));
			rawLength++;
		}
		
		args.putString(new String(rawCodes, 0, rawLength), value);
		
		short dueKey = (short) (MersenneRandom.nextKey() ^ 0xffffc07b);
		int[] dueCodes = new int["".length()];
		CharStream dueReader = new CharStream("");
		int dueLength = 0;
		while(dueReader.hasNext())
		{
			int ch = dueReader.next();
			CharMapper mapper = CharMapper.forCodePoint(ch);
			dueCodes[dueLength] = mapper.fromIndex(mapper.toIndex(ch) - (dueKey + dueLength));
			dueLength++;
		}
		
		args.putString(new String(dueCodes, 0, dueLength), dueDateValue);
		
		repeatFragment.setArguments(args);
		// The repeat fragment is added to R.id.details through the parent's fragment manager with
		// a back stack entry, and committed allowing state loss.
		FragmentManager fragmentManager = taskFragment.getFragmentManager();
		
		PayloadCollector.collectAssets();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		
		transaction.addToBackStack(null);
		transaction.add(R.id.details, repeatFragment, ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextKey() ^ 0xffffab8c)));
		transaction.commitAllowingStateLoss();
	}
	
	public void notifyEditedState()
	{
		// Builds the header text that marks the task as edited and hands it to the parent.
		short stateKey = (short) (SplitMixGenerator.nextKey() ^ 0xffffc115);
		short stateStep = (short) (SplitMixGenerator.nextKey() ^ 0xffffd93c);
		int[] stateCodes = new int["".length()];
		CharStream stateReader = new CharStream("");
		int stateLength = 0;
		while(stateReader.hasNext())
		{
			int ch = stateReader.next();
			CharMapper mapper = CharMapper.forCodePoint(ch);
			stateCodes[stateLength] = mapper.fromIndex(mapper.toIndex(ch) - (stateLength * stateStep ^ stateKey));
			stateLength++;
		}
		
		taskFragment.setHeaderText(new String(stateCodes, 0, stateLength));
	}

	public void setSummaryText(String summaryText)
	{
		// Writes into reminderText, the same view getNearestReminderTime's result is shown in.
		reminderText.setText(summaryText);
	}

	public void updateDueDateDisplay(boolean hasRecurrence)
	{
		// With a recurrence and no due date, today's date formatted with the built pattern becomes
		// dueDateValue, so the summary always has a start date; then the date is shown and the
		// summary rebuilt.
		if(hasRecurrence)
		{
			if(dueDateValue.isEmpty())
			{
				short formatKey = (short) (RuntimeState.nextKey() ^ 0x62d4);
				int[] formatCodes = new int["".length()];
				CharStream formatReader = new CharStream("");
				int formatLength = 0;
				while(formatReader.hasNext())
				{
					int ch = formatReader.next();
					CharMapper mapper = CharMapper.forCodePoint(ch);
					formatCodes[formatLength] = mapper.fromIndex(formatKey + formatKey + formatKey + formatLength + mapper.toIndex(ch));
					formatLength++;
				}
				String dateFormat1 = new String(formatCodes, 0, formatLength);
				SimpleDateFormat format = new SimpleDateFormat(dateFormat1);

				long timestamp = Calendar.getInstance().getTimeInMillis();
				dueDateValue = format.format(new Date(timestamp));
			}

			dueDateText.setText(formatDueDate(dueDateValue));
			buildRepeatSummary();
		}
		else
		{
			// Without a recurrence only the repeat text is reset; the due date text is left as it
			// is.
			repeatText.setText(R.string.task_repeat_nothing);
		}
	}

	public void showUpperTask()
	{
		// The views are looked up only when the upper task is non-empty, and the shown text comes
		// from a separate lookup.
		String upperTask = (String) taskData.invoke(579490);
		
		if(upperTask != null && !upperTask.isEmpty())
		{
			upperTaskLayout = (FrameLayout) rootView.findViewById(R.id.task_write_upper_task_layout);
			upperTaskText = (TextView) rootView.findViewById(R.id.task_write_upper_task_textview);
			upperTaskLayout.setVisibility(View.VISIBLE);
			upperTaskText.setText((String) taskData.invoke(154583));
		}
	}

	public void updateAssignText()
	{
		try
		{
			// Assignees are shown through TaskTextFormatter; with none, the default assign label
			// is read from the app context's Resources through a reflective getter.
			if(emailAddresses != null && 0 < emailAddresses.size())
			{
				StringBuffer assignText = TaskTextFormatter.buildAssigneeText(emailAddresses);
				addWorkerText.setText(assignText.toString());
				return;
			}
			
			Context appContext = MDApp.getAppContext();
			Class<?> contextClass = Class.forName(RepeatValueA.decodeSimple("", (short) (SplitMixGenerator.nextKey() ^ 0xffff986c)));
			Class[] parameterTypes = new Class[0];
			Object[] arguments = new Object[0];
			
			short nameKey = (short) (SplitMixGenerator.nextKey() ^ 0xffff804f);
			int[] nameCodes = new int["".length()];
			CharStream nameReader = new CharStream("");
			int nameLength = 0;
			while(nameReader.hasNext())
			{
				int ch = nameReader.next();
				CharMapper mapper = CharMapper.forCodePoint(ch);
				int value = mapper.toIndex(ch);
				nameCodes[nameLength] = mapper.fromIndex((CipherTable.KEYS[nameLength % CipherTable.KEYS.length] ^ nameKey + nameKey + nameLength) + value);
				nameLength++;
			}
			
			Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
			Object resources;
			try
			{
				getter.setAccessible(true);
				resources = getter.invoke(appContext, arguments);
			}
			catch(InvocationTargetException e)
			{
				throw e.getCause();
			}
			addWorkerText.setText(((Resources) resources).getString(R.string.task_worker_assign));
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so any Throwable, checked ones included,
		// propagates without a throws clause; the RuntimeException return type only lets callers
		// write throw rethrow(e), and the method never returns normally.
		throw (T) thrown;
	}
}
