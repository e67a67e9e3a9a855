package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleSendMailInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.ui.HashUtil;
import app.ui.ChatOptionFragment;
import app.ui.AddressEntry;
import app.ui.TimeSelectPopup;
import app.ui.MaxLengthInputFilter;
import app.ui.BufferAndMathUtils;
import app.ui.DateUtils2;
import app.ui.KnoxToast;
import app.ui.EncodedConfig;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.DesktopModeProvider;
import app.ui.DialogType;
import app.ui.KnoxSnackbar;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.ByteLengthFilter2;
import app.ui.DispatchTarget;
import app.ui.BundleParser;
import app.ui.ScheduleEntry2;
import app.ui.AppSettings;
import app.ui.IoUtils;
import app.ui.DefaultsConfig;
import app.ui.CommonUtils;
import app.ui.SettingsStore3;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.MessageService;
import app.ui.RuntimeState;
import app.ui.MessageBottomSheetFragment;
import app.ui.MersenneRandom;
import app.ui.AttachmentRecord;
import app.ui.IntentHelper;
import app.ui.ScheduleItemsPayload;
import app.ui.DialogStyle;
import app.ui.MailJsonSender;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ExternalInterfaceFragment extends CommonFragment{
	
	public interface OnCompletionListener
	{
		public void onCompleted();
	}

	
	public void showCreateScheduleDialog(final String message, ArrayList<String> receiverList, OnCompletionListener listener)
	{
		final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
		
		View contentView = View.inflate(getContext(), R.layout.create_schedule_bottomsheet_layout, null);
		

		final EditText subjectEdit 			= (EditText)contentView.findViewById(R.id.schedule_subject);
		final ImageView clearBtn			= (ImageView)contentView.findViewById(R.id.create_schedule_subject_clear_btn);
		final TextView startDateField 		= (TextView)contentView.findViewById(R.id.schedule_start_date);
		final TextView startTimeField 		= (TextView)contentView.findViewById(R.id.schedule_start_time);
		final TextView endDateField			= (TextView)contentView.findViewById(R.id.schedule_end_date);
		final TextView endTimeField			= (TextView)contentView.findViewById(R.id.schedule_end_time);
		final JScheduleItem schedule = new JScheduleItem();
		
		String maxLengthToast = getResources().getString(R.string.schedule_write_subject_byte_over);

		short filterKey = (short) (RandomSource2.seed() ^ 0xffff82c4);
		int[] filterCodes = new int["".length()];
		CharStream filterStream = new CharStream("");
		int filterLength = 0;
		while (filterStream.hasNext()) {
			int ch = filterStream.nextChar();
			Codec codec = Codec.of(ch);
			filterCodes[filterLength] = codec.charOf(filterKey + filterKey + filterKey + filterLength + codec.codeOf(ch));
			filterLength++;
		}
		String filterText = new String(filterCodes, 0, filterLength);

		InputFilter[] filters = {new ByteLengthFilter2(300, filterText, maxLengthToast)};
		subjectEdit.setFilters(filters);
		
		clearBtn.setVisibility(View.INVISIBLE);
		clearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view)
			{
				subjectEdit.setText("");
	
			}
		});
		
		new ScheduleItemsPayload();
		
		final Calendar startTime = Calendar.getInstance();
		final Calendar endTime = Calendar.getInstance();
		
		startTime.set(Calendar.SECOND, 0);
		
		if(startTime.get(Calendar.MINUTE) > 30)
		{
			startTime.set(Calendar.HOUR, startTime.get(Calendar.HOUR)+1);
			startTime.set(Calendar.MINUTE, 0);
		}
		else
		{
			startTime.set(Calendar.MINUTE, 30);
		}
		
		endTime.setTimeInMillis(startTime.getTimeInMillis() + (30 * 60 * 1000));
		
		schedule.note		= message;			
		
		short dateKey = (short) (MersenneRandom.seed() ^ 0x6945);
		int[] dateCodes = new int["".length()];
		CharStream dateStream = new CharStream("");
		int dateLength = 0;
		while (dateStream.hasNext()) {
			int ch = dateStream.nextChar();
			Codec codec = Codec.of(ch);
			dateCodes[dateLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[dateLength % DecodeTable.TABLE.length] ^ dateKey + dateLength));
			dateLength++;
		}
		String dateFormat	= new String(dateCodes, 0, dateLength);
		schedule.endTime.name 		= new SimpleDateFormat(dateFormat).format(new Date(startTime.getTimeInMillis()));
		schedule.startTime.name		= new SimpleDateFormat(dateFormat).format(new Date(endTime.getTimeInMillis()));
		schedule.endTime.dateText	= ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(new Date(startTime.getTimeInMillis()));
		schedule.startTime.dateText	= ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(new Date(endTime.getTimeInMillis()));
		schedule.endTime.path		= startTime.getTimeZone().getID();
		schedule.startTime.path	= endTime.getTimeZone().getID();
		
		ArrayList<AddressEntry> course = new ArrayList<AddressEntry>();
		int order = 1;
		
		for(int i=0 ; i < receiverList.size() ; i++)
		{
			
    		AddressEntry addressEntry = new AddressEntry();
	    	addressEntry.email = receiverList.get(i);

			short folderKey = (short) (RandomSource2.seed() ^ 0xffff956a);
			int[] folderCodes = new int["".length()];
			CharStream folderStream = new CharStream("");
			int folderLength = 0;
			while (folderStream.hasNext()) {
				int ch = folderStream.nextChar();
				Codec codec = Codec.of(ch);
				folderCodes[folderLength] = codec.charOf((DecodeTable.TABLE[folderLength % DecodeTable.TABLE.length] ^ folderKey + folderKey + folderLength) + codec.codeOf(ch));
				folderLength++;
			}
	    	addressEntry.folderId = new String(folderCodes, 0, folderLength);

			String receiver = receiverList.get(i);
			IConfigApp config = IConfigApp.getInstance();
			short accountKey = (short) (SplitMixGenerator.seed() ^ 0xffff84cc);
			int[] accountCodes = new int["".length()];
			CharStream accountStream = new CharStream("");
			int accountLength = 0;
			while (accountStream.hasNext()) {
				int ch = accountStream.nextChar();
				Codec codec = Codec.of(ch);
				accountCodes[accountLength] = codec.charOf(accountKey + accountLength + codec.codeOf(ch));
				accountLength++;
			}
	    	
	    	if(receiver.equals(config.getString(new String(accountCodes, 0, accountLength))))
	    	{
	    		addressEntry.sortOrder = 0;
				short ownerKey1 = (short) (RuntimeState.seed() ^ 0xfffffa21);
				short ownerKey2 = (short) (RuntimeState.seed() ^ 0xffffb12d);
				int[] ownerCodes = new int["".length()];
				CharStream ownerStream = new CharStream("");
				int ownerLength = 0;
				while (ownerStream.hasNext()) {
					int ch = ownerStream.nextChar();
					Codec codec = Codec.of(ch);
					ownerCodes[ownerLength] = codec.charOf((ownerLength * ownerKey2 ^ ownerKey1) + codec.codeOf(ch));
					ownerLength++;
				}
	    		addressEntry.rawText = new String(ownerCodes, 0, ownerLength);
	    		course.add(0,addressEntry);
	    	}
	    	else
	    	{
	    		addressEntry.sortOrder = order;
				short attendeeKey1 = (short) (SplitMixGenerator.seed() ^ 0xffffa87b);
				short attendeeKey2 = (short) (SplitMixGenerator.seed() ^ 0xffffbee3);
				int[] attendeeCodes = new int["".length()];
				CharStream attendeeStream = new CharStream("");
				int attendeeLength = 0;
				while (attendeeStream.hasNext()) {
					int ch = attendeeStream.nextChar();
					Codec codec = Codec.of(ch);
					attendeeCodes[attendeeLength] = codec.charOf(codec.codeOf(ch) - (attendeeKey1 + attendeeLength) - attendeeKey2);
					attendeeLength++;
				}
	    		addressEntry.rawText = new String(attendeeCodes, 0, attendeeLength);
	    		course.add(addressEntry);
	    		order++;
	    	}
    	}
		
		schedule.courses = new ArrayList<AddressEntry>();
		schedule.courses.addAll(course); 
		
		schedule.status.label		= DefaultsConfig.defaultSuffix; 
		schedule.status.value		= IConfigApp.getInstance().getString(CryptoUtils.decodeStringB("", (short) (RandomSource2.seed() ^ 0xffff8b97), (short) (RandomSource2.seed() ^ 0xffffa492)));

		subjectEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}
			@Override
			public void afterTextChanged(Editable editable)
			{
				clearBtn.setVisibility(!TextUtils.isEmpty(subjectEdit.getText()) ? View.VISIBLE : View.INVISIBLE);
			}
		});
		subjectEdit.setFilters(new InputFilter[] { new MaxLengthInputFilter(300) });
		subjectEdit.setText(message);

		SimpleDateFormat dayFormatter = new SimpleDateFormat(DocFileUtils.decodeLabel("", (short) (SeedGenerator.seed() ^ 0x5f22)));

		short hourKey = (short) (RandomSource3.seed() ^ 0x1c12);
		int[] hourCodes = new int["".length()];
		CharStream hourStream = new CharStream("");
		int hourLength = 0;
		while (hourStream.hasNext()) {
			int ch = hourStream.nextChar();
			Codec codec = Codec.of(ch);
			hourCodes[hourLength] = codec.charOf(codec.codeOf(ch) - (hourKey + hourKey + hourKey + hourLength));
			hourLength++;
		}
		SimpleDateFormat dayHourFormatter = new SimpleDateFormat(new String(hourCodes, 0, hourLength));

		startDateField.setText(dayFormatter.format(new Date(schedule.getEndMillis())));
		endDateField.setText(dayFormatter.format(new Date(schedule.getStartMillis())));
		
		ScheduleEntry2 startTimeSlot = new ScheduleEntry2();

		startTimeSlot.date 	= Calendar.getInstance();
		startTimeSlot.date.setTimeInMillis(startTime.getTimeInMillis());
		startTimeSlot.name	= dayHourFormatter.format(new Date(schedule.getEndMillis()));
		startTimeSlot.note	= (String) schedule.endTime.dispatch( 199584);
		String timeSeparator = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.seed() ^ 0x554f), (short) (SeedGenerator.seed() ^ 0x4586));

		short suffixKey1 = (short) (RandomSource2.seed() ^ 0xffffffdc);
		short suffixKey2 = (short) (RandomSource2.seed() ^ 0xffffd81e);
		int[] suffixCodes = new int["".length()];
		CharStream suffixStream = new CharStream("");
		int suffixLength = 0;
		while (suffixStream.hasNext()) {
			int ch = suffixStream.nextChar();
			Codec codec = Codec.of(ch);
			suffixCodes[suffixLength] = codec.charOf(codec.codeOf(ch) - (suffixKey1 + suffixLength) + suffixKey2);
			suffixLength++;
		}
		String timeSuffix = new String(suffixCodes, 0, suffixLength);

		startTimeField.setText(startTimeSlot.name + timeSeparator + startTimeSlot.note + timeSuffix);
		startTimeField.setTag(startTimeSlot);
		startTimeField.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showTimePickerPopup(startTimeField, (ScheduleEntry2) startTimeField.getTag());
			}
		});
		
		ScheduleEntry2 endTimeSlot 	= new ScheduleEntry2();
		endTimeSlot.date 	= Calendar.getInstance();
		endTimeSlot.date.setTimeInMillis(endTime.getTimeInMillis());
		endTimeSlot.name	= dayHourFormatter.format(new Date(schedule.getStartMillis()));
		endTimeSlot.note	= (String) schedule.startTime.dispatch( 334782);
		endTimeField.setText(endTimeSlot.name + timeSeparator + endTimeSlot.note + timeSuffix);
		endTimeField.setTag(endTimeSlot);
		endTimeField.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showTimePickerPopup(endTimeField, (ScheduleEntry2) endTimeField.getTag());
			}
				
		});

		
		startTimeField.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}
			@Override
			public void afterTextChanged(Editable editable)
			{

				ScheduleEntry2 startTimeSlot = (ScheduleEntry2) startTimeField.getTag();
				ScheduleEntry2 endTimeSlot = (ScheduleEntry2) endTimeField.getTag();
				if(startTimeSlot != null && endTimeSlot != null)
				{
					if(startTimeSlot.date.getTimeInMillis() > endTimeSlot.date.getTimeInMillis())
					{
						if(startTimeSlot.date.get(Calendar.HOUR_OF_DAY) < 23 || startTimeSlot.date.get(Calendar.MINUTE) < 30)
						{
							endTimeSlot.date.setTimeInMillis(startTimeSlot.date.getTimeInMillis());
							endTimeSlot.note = startTimeSlot.note;
							endTimeSlot.date.add(Calendar.MINUTE, 30);

							short formatKey = (short) (SplitMixGenerator.seed() ^ 0xffffc271);
							int[] formatCodes = new int["".length()];
							CharStream formatStream = new CharStream("");
							int formatLength = 0;
							while (formatStream.hasNext()) {
								int ch = formatStream.nextChar();
								Codec codec = Codec.of(ch);
								formatCodes[formatLength] = codec.charOf((formatKey ^ formatLength) + codec.codeOf(ch));
								formatLength++;
							}
							SimpleDateFormat endTimeSlotFormatter = new SimpleDateFormat(new String(formatCodes, 0, formatLength));
							endTimeSlot.name = endTimeSlotFormatter.format(endTimeSlot.date.getTime());
							endTimeField.setTag(endTimeSlot);

							String separator = DecodeTable.decodeString("", (short) (MersenneRandom.seed() ^ 0x6262));
							short endSuffixKey = (short) (SlotStore.seed() ^ 0x2273);
							int[] endSuffixCodes = new int["".length()];
							CharStream endSuffixStream = new CharStream("");
							int endSuffixLength = 0;
							while (endSuffixStream.hasNext()) {
								int ch = endSuffixStream.nextChar();
								Codec codec = Codec.of(ch);
								endSuffixCodes[endSuffixLength] = codec.charOf(codec.codeOf(ch) - (endSuffixKey + endSuffixKey + endSuffixLength));
								endSuffixLength++;
							}
							
							endTimeField.setText(endTimeSlot.name + separator + endTimeSlot.note + new String(endSuffixCodes, 0, endSuffixLength));
						}
					}
				}
			}
				
		});
		
		dialog.dispatch(77431, getString(R.string.permission_required_settings));
		dialog.dispatch(32367, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					dialog.dismiss();
					
					if(subjectEdit.getText().toString() != null)
					{
						schedule.note	= subjectEdit.getText().toString();
					}

					startTime.setTimeInMillis(schedule.getEndMillis());
					startTime.set(Calendar.HOUR_OF_DAY, ((ScheduleEntry2) startTimeField.getTag()).date.get(Calendar.HOUR_OF_DAY));
					startTime.set(Calendar.MINUTE, ((ScheduleEntry2) startTimeField.getTag()).date.get(Calendar.MINUTE));
					
					endTime.setTimeInMillis(schedule.getStartMillis());
					endTime.set(Calendar.HOUR_OF_DAY, ((ScheduleEntry2) endTimeField.getTag()).date.get(Calendar.HOUR_OF_DAY));
					endTime.set(Calendar.MINUTE, ((ScheduleEntry2) endTimeField.getTag()).date.get(Calendar.MINUTE));
					
					schedule.setEndMillis(startTime.getTimeInMillis());
					schedule.setStartMillis(endTime.getTimeInMillis());
					
					Intent intent = new Intent(getActivity() ,ScheduleWriteActivity.class);
					intent.putExtra(SystemCheckUtils.decodeString("", (short) (RandomSource.seed() ^ 0xffff89ff), (short) (RandomSource.seed() ^ 0xffffd121)), 2);
					intent.putExtra(CryptoUtils.decodeStringA("", (short) (RandomSource.seed() ^ 0xfffff91e)), true);
					
					Bundle bundle = new Bundle();
					short itemKey = (short) (SplitMixGenerator.seed() ^ 0xffffc0fe);
					int[] itemCodes = new int["".length()];
					CharStream itemStream = new CharStream("");
					int itemLength = 0;
					while (itemStream.hasNext()) {
						int ch = itemStream.nextChar();
						Codec codec = Codec.of(ch);
						itemCodes[itemLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[itemLength % DecodeTable.TABLE.length] ^ itemKey + itemLength));
						itemLength++;
					}
					bundle.putSerializable(new String(itemCodes, 0, itemLength), schedule);

					short bundleKey = (short) (RandomSource3.seed() ^ 0x1aa8);
					int[] bundleCodes = new int["".length()];
					CharStream bundleStream = new CharStream("");
					int bundleLength = 0;
					while (bundleStream.hasNext()) {
						int ch = bundleStream.nextChar();
						Codec codec = Codec.of(ch);
						bundleCodes[bundleLength] = codec.charOf((DecodeTable.TABLE[bundleLength % DecodeTable.TABLE.length] ^ bundleKey + bundleKey + bundleLength) + codec.codeOf(ch));
						bundleLength++;
					}
					intent.putExtra(new String(bundleCodes, 0, bundleLength), bundle);

					PayloadLoader.reviveStaleWorkers();
					startActivity(intent);
				}
				catch(Throwable t)
				{
					throw sneakyThrow(t);
				}
			}
		});
		
		dialog.dispatch(412216, false);
		
		DialogInterface.OnClickListener dialogOkListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int id) {
				try{
					final Calendar startTime 	= Calendar.getInstance();
					final Calendar endTime 	= Calendar.getInstance();

					startTime.setTimeInMillis(schedule.getEndMillis());
					startTime.set(Calendar.HOUR_OF_DAY,  ((ScheduleEntry2) startTimeField.getTag()).date.get(Calendar.HOUR_OF_DAY));
					startTime.set(Calendar.MINUTE,  ((ScheduleEntry2) startTimeField.getTag()).date.get(Calendar.MINUTE));
					
					endTime.setTimeInMillis(schedule.getStartMillis());
					endTime.set(Calendar.HOUR_OF_DAY,  ((ScheduleEntry2) endTimeField.getTag()).date.get(Calendar.HOUR_OF_DAY));
					endTime.set(Calendar.MINUTE,  ((ScheduleEntry2) endTimeField.getTag()).date.get(Calendar.MINUTE));

					int maxRecipientCount = MDApp.isFreeUser() ? 30 : 50;
            		if(schedule.courses.size() > maxRecipientCount)
            		{
            			((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(), getResources().getString(R.string.mail_write_cannot_add, Integer.toString(maxRecipientCount)), 0)).show();
						return;
            		}
					if(startTime.getTimeInMillis() >= endTime.getTimeInMillis())
					{
						((KnoxToast) KnoxToast.dispatch(77260, getActivity(), getResources().getString(R.string.schedule_datetime_not_match), 1)).show();
						return;
					}

					if(subjectEdit.getText().toString() != null && !TextUtils.isEmpty(subjectEdit.getText().toString().trim()))
					{
						final ScheduleItemsPayload payload = new ScheduleItemsPayload();

						Handler handler = new Handler() {
			    			@Override
			    			public void handleMessage(Message message) {
			    				try {
			    					if (message.what != 336) {
			    						return;
			    					}
									Bundle result = message.getData();
									short codeKey = (short) (MersenneRandom.seed() ^ 0x2b6f);
									int[] codeCodes = new int["".length()];
									CharStream codeStream = new CharStream("");
									int codeLength = 0;
									while (codeStream.hasNext()) {
										int ch = codeStream.nextChar();
										Codec codec = Codec.of(ch);
										codeCodes[codeLength] = codec.charOf(codeKey + codeLength + codec.codeOf(ch));
										codeLength++;
									}
									int resultCode = result.getInt(new String(codeCodes, 0, codeLength));
									if(resultCode != 0) {
										hideLoading();
										if (resultCode == -1)
										{
											showToast(getString(R.string.network_error_message));
											return;
										}
										MDAppEX.handleError(0, resultCode, payload.requestId);
										return;
									}

									for(int i = 0; i < payload.courses.size(); i++)
									{
										if(payload.courses.get(i).selected)
										{
											schedule.title = payload.courses.get(i).title;
										}
									}

									new ScheduleItemsPayload();
									schedule.note	= subjectEdit.getText().toString();
									String dateFormat = BundleParser.decodeChars("", (short) (SplitMixGenerator.seed() ^ 0xffff8ec7), (short) (SplitMixGenerator.seed() ^ 0xfffff6e4));
									schedule.endTime.name 		= new SimpleDateFormat(dateFormat).format(new Date(startTime.getTimeInMillis()));
									schedule.endTime.dateText	= ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(new Date(startTime.getTimeInMillis()));
									schedule.startTime.name		= new SimpleDateFormat(dateFormat).format(new Date(endTime.getTimeInMillis()));
									schedule.startTime.dateText	= ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(new Date(endTime.getTimeInMillis()));
									
									if(schedule.isCompleted())
									{
										showSaveConfirmDialog(schedule);
										return;
									}

									View rootView = getView().getRootView();
									Context appContext = MDAppEX.getAppContext();
									short classKey1 = (short) (RandomSource.seed() ^ 0xffffe469);
									short classKey2 = (short) (RandomSource.seed() ^ 0xffff8777);
									int[] classCodes = new int["".length()];
									CharStream classStream = new CharStream("");
									int classLength = 0;
									while (classStream.hasNext()) {
										int ch = classStream.nextChar();
										Codec codec = Codec.of(ch);
										classCodes[classLength] = codec.charOf(codec.codeOf(ch) - (classKey1 + classLength) - classKey2);
										classLength++;
									}
									Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
									Class<?>[] paramTypes = new Class<?>[0];
									Object[] passedParams = new Object[0];
									short methodKey1 = (short) (SplitMixGenerator.seed() ^ 0xffffcaa4);
									short methodKey2 = (short) (SplitMixGenerator.seed() ^ 0xffffa09e);
									int[] methodCodes = new int["".length()];
									CharStream methodStream = new CharStream("");
									int methodLength = 0;
									while (methodStream.hasNext()) {
										int ch = methodStream.nextChar();
										Codec codec = Codec.of(ch);
										methodCodes[methodLength] = codec.charOf((DecodeTable.TABLE[methodLength % DecodeTable.TABLE.length] ^ methodKey1 + methodKey1 + methodLength * methodKey2) + codec.codeOf(ch));
										methodLength++;
									}
									Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
									Object resources;
									try {
										method.setAccessible(true);
										resources = method.invoke(appContext, passedParams);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									showLoading(rootView, ((Resources) resources).getString(R.string.schedule_write_loading));
									requestSaveSchedule(schedule);
			    				} catch (Throwable t) {
			    					throw sneakyThrow(t);
			    				}
			    			}
						};

						MessageService messageService = (MessageService) MessageService.dispatchStatic( 141666);
						messageService.requestSettings(MDApp.getAppContext(), payload, handler);

						final EditText editText = subjectEdit;
						
						editText.postDelayed(new Runnable() {
			                @Override 
			                public void run() {
			                	try {
			                		try {
			                			Context context = editText.getContext();

			                			short serviceKey = (short) (RandomSource2.seed() ^ 0xfffffab7);
			                			int[] serviceCodes = new int["".length()];
			                			CharStream serviceStream = new CharStream("");
			                			int serviceLength = 0;
			                			while (serviceStream.hasNext()) {
			                				int ch = serviceStream.nextChar();
			                				Codec codec = Codec.of(ch);
			                				serviceCodes[serviceLength] = codec.charOf(serviceKey + serviceKey + serviceLength + codec.codeOf(ch));
			                				serviceLength++;
			                			}
			                			String serviceName = new String(serviceCodes, 0, serviceLength);

			                			short classKey = (short) (RandomSource.seed() ^ 0xffffdbee);
			                			int[] classCodes = new int["".length()];
			                			CharStream classStream = new CharStream("");
			                			int classLength = 0;
			                			while (classStream.hasNext()) {
			                				int ch = classStream.nextChar();
			                				Codec codec = Codec.of(ch);
			                				classCodes[classLength] = codec.charOf(codec.codeOf(ch) - (classKey + classKey + classKey + classLength));
			                				classLength++;
			                			}
			                			Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
			                			Class<?>[] paramTypes = new Class<?>[1];
			                			paramTypes[0] = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.seed() ^ 0xffff88d9), (short) (RandomSource.seed() ^ 0xfffff165)));
			                			Object[] passedParams = {serviceName};
			                			Method method = clazz.getMethod(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.seed() ^ 0xffffb68a), (short) (SplitMixGenerator.seed() ^ 0xffffc654)), paramTypes);
			                			Object result;
			                			try {
			                				method.setAccessible(true);
			                				result = method.invoke(context, passedParams);
			                			} catch (InvocationTargetException e) {
			                				throw e.getCause();
			                			}
			                			InputMethodManager imm = (InputMethodManager) result;
			                			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			                			dialog.dismiss();
			                		} catch (Exception e) {
			                			// the keyboard stays open if it cannot be reached
			                		}
			                	} catch (Throwable t) {
			                		throw sneakyThrow(t);
			                	}
			                }
			            }, 50L);
						return;
					}

					FragmentActivity activity = getActivity();
					Context appContext = MDApp.getAppContext();
					Class<?> clazz = Class.forName(BundleParser.decodeText("", (short) (RuntimeState.seed() ^ 0xffffb6d3), (short) (RuntimeState.seed() ^ 0xffffdd34)));
					Class<?>[] paramTypes = new Class<?>[0];
					Object[] passedParams = new Object[0];
					Method method = clazz.getMethod(HashUtil.decodeString("", (short) (RandomSource2.seed() ^ 0xffffaa94), (short) (RandomSource2.seed() ^ 0xffffbf8e)), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(appContext, passedParams);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					((KnoxToast) KnoxToast.dispatch(77260, activity, ((Resources)result).getString(R.string.schedule_write_warning_no_subject), 1)).show();
				}catch(Throwable t)
				{
					throw sneakyThrow(t);
				}
			}
		};

		dialog.dispatch(495924, R.string.create_schedule , dialogOkListener);
		DialogInterface.OnClickListener dialogCancelListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {

				final EditText editText = subjectEdit;
				editText.postDelayed(new Runnable() {
	                @Override 
	                public void run() {
	                	try {
	                		try {
	                			Context context = editText.getContext();

	                			short serviceKey = (short) (RandomSource2.seed() ^ 0xffff9fdd);
	                			int[] serviceCodes = new int["".length()];
	                			CharStream serviceStream = new CharStream("");
	                			int serviceLength = 0;
	                			while (serviceStream.hasNext()) {
	                				int ch = serviceStream.nextChar();
	                				Codec codec = Codec.of(ch);
	                				serviceCodes[serviceLength] = codec.charOf(serviceKey + serviceLength + codec.codeOf(ch));
	                				serviceLength++;
	                			}
	                			String serviceName = new String(serviceCodes, 0, serviceLength);

	                			short classKey1 = (short) (SlotStore.seed() ^ 0x2e5e);
	                			short classKey2 = (short) (SlotStore.seed() ^ 0x7a4f);
	                			int[] classCodes = new int["".length()];
	                			CharStream classStream = new CharStream("");
	                			int classLength = 0;
	                			while (classStream.hasNext()) {
	                				int ch = classStream.nextChar();
	                				Codec codec = Codec.of(ch);
	                				classCodes[classLength] = codec.charOf((classLength * classKey2 ^ classKey1) + codec.codeOf(ch));
	                				classLength++;
	                			}
	                			Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
	                			Class<?>[] paramTypes = new Class<?>[1];

	                			short paramKey1 = (short) (RuntimeState.seed() ^ 0xffffed08);
	                			short paramKey2 = (short) (RuntimeState.seed() ^ 0xffffbe33);
	                			int[] paramCodes = new int["".length()];
	                			CharStream paramStream = new CharStream("");
	                			int paramLength = 0;
	                			while (paramStream.hasNext()) {
	                				int ch = paramStream.nextChar();
	                				Codec codec = Codec.of(ch);
	                				paramCodes[paramLength] = codec.charOf(codec.codeOf(ch) - (paramKey1 + paramLength) - paramKey2);
	                				paramLength++;
	                			}
	                			paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
	                			Object[] passedParams = {serviceName};

	                			short methodKey1 = (short) (MersenneRandom.seed() ^ 0x1707);
	                			short methodKey2 = (short) (MersenneRandom.seed() ^ 0x3fed);
	                			int[] methodCodes = new int["".length()];
	                			CharStream methodStream = new CharStream("");
	                			int methodLength = 0;
	                			while (methodStream.hasNext()) {
	                				int ch = methodStream.nextChar();
	                				Codec codec = Codec.of(ch);
	                				methodCodes[methodLength] = codec.charOf((DecodeTable.TABLE[methodLength % DecodeTable.TABLE.length] ^ methodKey1 + methodKey1 + methodLength * methodKey2) + codec.codeOf(ch));
	                				methodLength++;
	                			}
	                			Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
	                			Object result;
	                			try {
	                				method.setAccessible(true);
	                				result = method.invoke(context, passedParams);
	                			} catch (InvocationTargetException e) {
	                				throw e.getCause();
	                			}
	                			InputMethodManager imm = (InputMethodManager)result;
	                			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	                			dialog.dismiss();
	                		} catch (Exception e) {
	                			// the keyboard stays open if it cannot be reached
	                		}
	                	} catch (Throwable t) {
	                		throw sneakyThrow(t);
	                	}
	                }
	            }, 50L); 
			}
			
		};
		dialog.dispatch(180454, R.string.btn_cancel	, dialogCancelListener);
		dialog.dispatch(476615, R.string.create_schedule);
		dialog.dispatch(360715, contentView);

		FragmentManager fragmentManager = getFragmentManager();

		short tagKey1 = (short) (SplitMixGenerator.seed() ^ 0xffffdd95);
		short tagKey2 = (short) (SplitMixGenerator.seed() ^ 0xffffc376);
		int[] tagCodes = new int["".length()];
		CharStream tagStream = new CharStream("");
		int tagLength = 0;
		while (tagStream.hasNext()) {
			int ch = tagStream.nextChar();
			Codec codec = Codec.of(ch);
			tagCodes[tagLength] = codec.charOf(tagKey1 + tagLength + codec.codeOf(ch) - tagKey2);
			tagLength++;
		}
		dialog.show(fragmentManager, new String(tagCodes, 0, tagLength));	
		if(listener != null)
			listener.onCompleted();
	}


	public boolean isIntentResolvable(PackageManager packageManager, String pkgName, String className) {
		try {
		    Intent intent = new Intent();
		    intent.setComponent(new ComponentName(pkgName, className));
	    	
			Class<?> clazz = Class.forName(HashUtil.decodeString("", (short) (RandomSource2.seed() ^ 0xffffff98), (short) (RandomSource2.seed() ^ 0xffff8591)));
	    	Class<?>[] paramTypes = new Class<?>[2];
			short intentKey = (short) (RandomSource.seed() ^ 0xffff9632);
			int[] intentCodes = new int["".length()];
			CharStream intentStream = new CharStream("");
			int intentLength = 0;
			while (intentStream.hasNext()) {
				int ch = intentStream.nextChar();
				Codec codec = Codec.of(ch);
				intentCodes[intentLength] = codec.charOf(codec.codeOf(ch) - (intentKey ^ intentLength));
				intentLength++;
			}
	    	paramTypes[0] = Class.forName(new String(intentCodes, 0, intentLength));
	    	paramTypes[1] = int.class;
	    	Object[] passedParams = {intent, 0};
			Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.seed() ^ 0x6f57)), paramTypes);
		    Object result;
		    try {
		    	method.setAccessible(true);
		    	result = method.invoke(packageManager, passedParams);
		    } catch (InvocationTargetException e) {
		    	throw e.getCause();
		    }
	        List<?> activities = (List<?>)result;

	        if (activities != null && !activities.isEmpty()) {
				short managerKey = (short) (RandomSource3.seed() ^ 0xc0d);
				int[] managerCodes = new int["".length()];
				CharStream managerStream = new CharStream("");
				int managerLength = 0;
				while (managerStream.hasNext()) {
					int ch = managerStream.nextChar();
					Codec codec = Codec.of(ch);
					managerCodes[managerLength] = codec.charOf(codec.codeOf(ch) - (managerKey + managerLength));
					managerLength++;
				}
				Class<?> clazz2 = Class.forName(new String(managerCodes, 0, managerLength));
	        	Class<?>[] paramTypes2 = new Class<?>[2];
				short paramKey = (short) (SlotStore.seed() ^ 0x6ba0);
				int[] paramCodes = new int["".length()];
				CharStream paramStream = new CharStream("");
				int paramLength = 0;
				while (paramStream.hasNext()) {
					int ch = paramStream.nextChar();
					Codec codec = Codec.of(ch);
					paramCodes[paramLength] = codec.charOf(codec.codeOf(ch) - (paramKey + paramKey + paramLength));
					paramLength++;
				}
		    	paramTypes2[0] = Class.forName(new String(paramCodes, 0, paramLength));
		    	paramTypes2[1] = int.class;
		    	Object[] passedParams2 = {intent, 0};
				short methodKey1 = (short) (SlotStore.seed() ^ 0x1709);
				short methodKey2 = (short) (SlotStore.seed() ^ 0x13c1);
				int[] methodCodes = new int["".length()];
				CharStream methodStream = new CharStream("");
				int methodLength = 0;
				while (methodStream.hasNext()) {
					int ch = methodStream.nextChar();
					Codec codec = Codec.of(ch);
					methodCodes[methodLength] = codec.charOf(codec.codeOf(ch) - (methodLength * methodKey2 ^ methodKey1));
					methodLength++;
				}
	        	Method method2 = clazz2.getMethod(new String(methodCodes, 0, methodLength), paramTypes2);
			    Object result2;
			    try {
			    	method2.setAccessible(true);
			    	result2 = method2.invoke(packageManager, passedParams2);
			    } catch (InvocationTargetException e) {
			    	throw e.getCause();
			    }
			    if ((ResolveInfo) result2 != null) {
			    	return true;
			    }
	        }
	        return false;
    	} catch (Throwable t) {
    		throw sneakyThrow(t);
    	}
	}

	public boolean isEnabled()
	{
		return true;
	}
	public void requestSaveSchedule(JScheduleItem schedule)
	{
		final ScheduleItemsPayload payload = new ScheduleItemsPayload();

		IConfigApp config = IConfigApp.getInstance();
		short accountKey = (short) (RandomSource3.seed() ^ 0x82b);
		int[] accountCodes = new int["".length()];
		CharStream accountStream = new CharStream("");
		int accountLength = 0;
		while (accountStream.hasNext()) {
			int ch = accountStream.nextChar();
			Codec codec = Codec.of(ch);
			accountCodes[accountLength] = codec.charOf(accountKey + accountKey + accountKey + accountLength + codec.codeOf(ch));
			accountLength++;
		}

		payload.invokeMethod(444267, schedule, config.getString(new String(accountCodes, 0, accountLength)));

		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				try {
					if (message.what != 333) {
						return;
					}
					hideLoading();
					Bundle result = message.getData();
					short codeKey = (short) (RandomSource2.seed() ^ 0xffffa1d7);
					int[] codeCodes = new int["".length()];
					CharStream codeStream = new CharStream("");
					int codeLength = 0;
					while (codeStream.hasNext()) {
						int ch = codeStream.nextChar();
						Codec codec = Codec.of(ch);
						codeCodes[codeLength] = codec.charOf(codeKey + codeKey + codeLength + codec.codeOf(ch));
						codeLength++;
					}
					int resultCode = result.getInt(new String(codeCodes, 0, codeLength));
					if(resultCode != 0) 
					{
						if (resultCode == -1)
						{
							showToast(getString(R.string.network_error_message));
							return;
						}
						MDAppEX.handleError(0, resultCode, payload.requestId);
						return;
					}

					Context appContext = MDApp.getAppContext();
					short classKey = (short) (MersenneRandom.seed() ^ 0x366f);
					int[] classCodes = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int ch = classStream.nextChar();
						Codec codec = Codec.of(ch);
						classCodes[classLength] = codec.charOf(codec.codeOf(ch) - (classKey + classKey + classKey + classLength));
						classLength++;
					}
					Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
					Class<?>[] paramTypes = new Class<?>[0];
					Object[] passedParams = new Object[0];
					Method method = clazz.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.seed() ^ 0xffffba97), (short) (RuntimeState.seed() ^ 0xffffaf99)), paramTypes);
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(appContext, passedParams);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					showToast(((Resources) resources).getString(R.string.schedule_write_finish));
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};

		MessageService messageService = (MessageService) MessageService.dispatchStatic( 141666);
		messageService.requestLookup(MDApp.getAppContext(), payload, ("") , handler);
	}

	@Deprecated
	public void composeMailLegacy(String title, ArrayList<String> emails){
		composeMail(title, emails, new OnCompletionListener() {
			
			@Override
			public void onCompleted() {
				getActivity().onBackPressed();
			}
		});
		
	}

	@Deprecated
	public void composeMail(String title, ArrayList<String> emails, OnCompletionListener listener){
		startMailWriteActivity(title, emails, null, null, listener);
	}
	
	public void composeMailWithRecipients(String title, ArrayList<String> toEmails, ArrayList<String> ccEmails, ArrayList<String> bccEmails) {
		startMailWriteActivity(title, toEmails, ccEmails, bccEmails, new OnCompletionListener() {

			@Override
			public void onCompleted() {
				getActivity().onBackPressed();
			}
		});
	}
	
	public void startMailWriteActivity(String title, ArrayList<String> toEmails, ArrayList<String> ccEmails, ArrayList<String> bccEmails, OnCompletionListener listener) {
		try {
			try{
				AttachmentRecord mailItem = new AttachmentRecord();
				StringBuffer sb = new StringBuffer();
				
				for(int i = 0; i < toEmails.size(); i++)
				{
					sb.append(toEmails.get(i));
					if(i < toEmails.size() - 1)
					{
						short separatorKey = (short) (SplitMixGenerator.seed() ^ 0xffffc485);
						int[] separatorCodes = new int["".length()];
						CharStream separatorStream = new CharStream("");
						int separatorLength = 0;
						while (separatorStream.hasNext()) {
							int ch = separatorStream.nextChar();
							Codec codec = Codec.of(ch);
							separatorCodes[separatorLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[separatorLength % DecodeTable.TABLE.length] ^ separatorKey + separatorLength));
							separatorLength++;
						}
						sb.append(new String(separatorCodes, 0, separatorLength));
					}
				}
				
				mailItem.dateText= (sb.toString());
				
				mailItem.updatedAt			= (title == null ? "" : title);
				
				Intent intent = new Intent(MDApp.getAppContext(), MailWriteUI.class);
				intent.putExtra(DocFileUtils.decodeValue("", (short) (SeedGenerator.seed() ^ 0x2e8d)), 2);
				
				if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
					if (IDevice.isOverS()) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
					} else {
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
					}
				}
				
				Bundle data = new Bundle();
				data.putSerializable(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.seed() ^ 0xffffeea7)), mailItem);
				intent.putExtra(BundleParser.decodeChars("", (short) (SeedGenerator.seed() ^ 0x67e3), (short) (SeedGenerator.seed() ^ 0x7c)), data);
				intent.putExtra(BufferAndMathUtils.transformText("", (short) (SeedGenerator.seed() ^ 0x133f), (short) (SeedGenerator.seed() ^ 0x17d1)), 1);

				short extraKey1 = (short) (RandomSource3.seed() ^ 0x4be5);
				short extraKey2 = (short) (RandomSource3.seed() ^ 0x3009);
				int[] extraCodes = new int["".length()];
				CharStream extraStream = new CharStream("");
				int extraLength = 0;
				while (extraStream.hasNext()) {
					int ch = extraStream.nextChar();
					Codec codec = Codec.of(ch);
					extraCodes[extraLength] = codec.charOf((DecodeTable.TABLE[extraLength % DecodeTable.TABLE.length] ^ extraKey1 + extraKey1 + extraLength * extraKey2) + codec.codeOf(ch));
					extraLength++;
				}
				String extraName = new String(extraCodes, 0, extraLength);
				intent.putExtra(extraName, DocFileUtils.decodeLabel("", (short) (SlotStore.seed() ^ 0x287b)));
				
				if (ccEmails != null) {
					intent.putExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.seed() ^ 0x1299)), ccEmails);
				}
				if (bccEmails != null) {
					short bccKey1 = (short) (MersenneRandom.seed() ^ 0x1d14);
					short bccKey2 = (short) (MersenneRandom.seed() ^ 0x5a7c);
					int[] bccCodes = new int["".length()];
					CharStream bccStream = new CharStream("");
					int bccLength = 0;
					while (bccStream.hasNext()) {
						int ch = bccStream.nextChar();
						Codec codec = Codec.of(ch);
						bccCodes[bccLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[bccLength % DecodeTable.TABLE.length] ^ bccLength * bccKey2 + bccKey1));
						bccLength++;
					}
					intent.putExtra(new String(bccCodes, 0, bccLength), bccEmails);
				}
				
				intent.setAction(ReflectionStrings.decodeXorSum("", (short) (RandomSource.seed() ^ 0xffffee65), (short) (RandomSource.seed() ^ 0xffff8153)));
				PayloadLoader.reviveStaleWorkers();
				startActivity(intent);
				
				if(listener != null)
					listener.onCompleted();
			}
			
			catch(Exception e)
			{
				((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), BundleParser.decodeText("", (short) (RuntimeState.seed() ^ 0xffff9c69), (short) (RuntimeState.seed() ^ 0xffffd1c1)), -1)).show();
				
				IMDLog.push( MDApp.GLOBAL_TAG, ((new StringBuilder(HashUtil.decodeString("", (short) (MersenneRandom.seed() ^ 0x6be0), (short) (MersenneRandom.seed() ^ 0x356c)))).append(e.getMessage())).toString(), 5);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public void showSettingFragment(final String subject, final ArrayList<String> receiverList)
	{
		try {
			Bundle args = new Bundle();
			args.putString(IoUtils.unscrambleText("", (short) (SeedGenerator.seed() ^ 0x55b8)), subject);
			args.putStringArrayList(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.seed() ^ 0xffffe516)), receiverList);
			ChatOptionFragment chatOptionFragment = new ChatOptionFragment();
			chatOptionFragment.setArguments(args);
			FragmentManager fragmentManager =   getFragmentManager();
			
			PayloadLoader.reviveStaleWorkers();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.enter_from_down, 0,0,R.anim.exit_to_down);
			short tagKey = (short) (SplitMixGenerator.seed() ^ 0xffffb2a4);
			int[] tagCodes = new int["".length()];
			CharStream tagStream = new CharStream("");
			int tagLength = 0;
			while (tagStream.hasNext()) {
				int ch = tagStream.nextChar();
				Codec codec = Codec.of(ch);
				tagCodes[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagLength));
				tagLength++;
			}
			fragmentTransaction.add(R.id.setting_fragment_container, chatOptionFragment, new String(tagCodes, 0, tagLength));
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			fragmentTransaction.commitAllowingStateLoss();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	public void showSaveConfirmDialog(final JScheduleItem schedule){
		final ScheduleSendMailInfo info;
		final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
		View view = View.inflate(MDApp.getAppContext(), R.layout.schedule_save_confirm_dialog, null);
		dialog.dispatch( 457285,view);
		
		TextView message = (TextView)view.findViewById(R.id.schedule_write_send_mail_message);
		TextView subMessage = (TextView)view.findViewById(R.id.schedule_write_send_mail_sub_message);

		TextView optionTextFirst = (TextView)view.findViewById(R.id.schedule_write_option_text_first);
		TextView optionTextSecond = (TextView)view.findViewById(R.id.schedule_write_option_text_second);

		RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.schedule_write_send_mail_option_radio_group);
		LinearLayout optionRadioFirstLayout = (LinearLayout)view.findViewById(R.id.schedule_write_send_mail_first_layout);
		final RadioButton radioButtonFirst = (RadioButton)view.findViewById(R.id.schedule_write_save_option_radiobutton_first);
		LinearLayout optionRadioSecondLayout = (LinearLayout)view.findViewById(R.id.schedule_write_send_mail_second_layout);
		final RadioButton radioButtonSecond = (RadioButton)view.findViewById(R.id.schedule_write_save_option_radiobutton_second);
		
		info = new ScheduleSendMailInfo(true);
		
		if(!TextUtils.isEmpty(info.mMainText))
		{
			message.setText(info.mMainText);
		}
		else
		{
			message.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(info.mSubText))
		{
			subMessage.setText(info.mSubText);
		}
		else
		{
			subMessage.setVisibility(View.GONE);
		}
		
		if(info.showSendMailOption)
		{
			radioGroup.setVisibility(View.VISIBLE);
			optionTextFirst.setText(info.firstOptionText);
			optionTextSecond.setText(info.secondOptionText);
			radioButtonFirst.setChecked(true);
			info.mSendMailFlag = true;
			
			optionRadioFirstLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					radioButtonFirst.setChecked(true);
					info.mSendMailFlag = true;
					
					radioButtonSecond.setChecked(false);
				}
			});
			
			optionRadioSecondLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					radioButtonFirst.setChecked(false);
					info.mSendMailFlag = false;
					
					radioButtonSecond.setChecked(true);
				}
			});
		}
		else
		{
			radioGroup.setVisibility(View.GONE);
		}
		dialog.dispatch( 470177, R.string.schedule_save_popup_title);
		
		DialogInterface.OnClickListener cancelClickListener= null;
		dialog.dispatch( 83885,getResources().getString(R.string.btn_cancel),cancelClickListener);
		
		DialogInterface.OnClickListener okClickListener= new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {				
            	try {
            		View rootView = getView().getRootView();
            		Context appContext = MDAppEX.getAppContext();
            		short classKey1 = (short) (RandomSource3.seed() ^ 0x62f4);
            		short classKey2 = (short) (RandomSource3.seed() ^ 0x3ed2);
            		int[] classCodes = new int["".length()];
            		CharStream classStream = new CharStream("");
            		int classLength = 0;
            		while (classStream.hasNext()) {
            			int ch = classStream.nextChar();
            			Codec codec = Codec.of(ch);
            			classCodes[classLength] = codec.charOf(codec.codeOf(ch) - (classKey1 + classLength) + classKey2);
            			classLength++;
            		}
            		Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
            		Class<?>[] paramTypes = new Class<?>[0];
            		Object[] passedParams = new Object[0];
            		short methodKey1 = (short) (SplitMixGenerator.seed() ^ 0xffffb272);
            		short methodKey2 = (short) (SplitMixGenerator.seed() ^ 0xffffeb56);
            		int[] methodCodes = new int["".length()];
            		CharStream methodStream = new CharStream("");
            		int methodLength = 0;
            		while (methodStream.hasNext()) {
            			int ch = methodStream.nextChar();
            			Codec codec = Codec.of(ch);
            			methodCodes[methodLength] = codec.charOf(methodKey1 + methodLength + codec.codeOf(ch) - methodKey2);
            			methodLength++;
            		}
            		Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
            		Object resources;
            		try {
            			method.setAccessible(true);
            			resources = method.invoke(appContext, passedParams);
            		} catch (InvocationTargetException e) {
            			throw e.getCause();
            		}

					showLoading(rootView, ((Resources) resources).getString(R.string.schedule_write_loading));
					schedule.hasAlarm = info.mSendMailFlag;

	            	requestSaveSchedule(schedule);
            	} catch (Throwable t) {
            		throw sneakyThrow(t);
            	}
            }
        };
        dialog.dispatch( 450859, getResources().getString(R.string.btn_ok), okClickListener);
        dialog.show(getActivity().getSupportFragmentManager(), ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.seed() ^ 0xffffb1d7)));
		
	}
	public void showTimePickerPopup(final TextView anchor, final ScheduleEntry2 currentValue) {
		Calendar cStart = Calendar.getInstance();
		cStart.setTimeInMillis(currentValue.date.getTimeInMillis());
		cStart.set(Calendar.HOUR_OF_DAY, 0);
		cStart.set(Calendar.MINUTE, 0);
		cStart.set(Calendar.SECOND, 0);
		cStart.set(Calendar.MILLISECOND, 0);

		Calendar nextDay = Calendar.getInstance();
		nextDay.setTimeInMillis(cStart.getTimeInMillis());
		nextDay.add(Calendar.DAY_OF_YEAR, 1);

		final ArrayList<ScheduleEntry2> times = new ArrayList<ScheduleEntry2>();

		int selectedIndex = 0;

		while (cStart.get(Calendar.DAY_OF_YEAR) != nextDay.get(Calendar.DAY_OF_YEAR)) {
			ScheduleEntry2 slot = new ScheduleEntry2();
			slot.date = Calendar.getInstance();
			slot.date.setTimeInMillis(cStart.getTimeInMillis());
			short patternKey1 = (short) (RandomSource2.seed() ^ 0xfffff188);
			short patternKey2 = (short) (RandomSource2.seed() ^ 0xfffff877);
			int[] patternCodes = new int["".length()];
			CharStream patternStream = new CharStream("");
			int patternLength = 0;
			while (patternStream.hasNext()) {
				int ch = patternStream.nextChar();
				Codec codec = Codec.of(ch);
				patternCodes[patternLength] = codec.charOf(codec.codeOf(ch) - (patternLength * patternKey2 ^ patternKey1));
				patternLength++;
			}
			SimpleDateFormat time = new SimpleDateFormat(new String(patternCodes, 0, patternLength));
			slot.name = time.format(slot.date.getTime());
			slot.note = currentValue.note;
			if ( currentValue.date.get(Calendar.HOUR_OF_DAY) == slot.date.get(Calendar.HOUR_OF_DAY)
					&& currentValue.date.get(Calendar.MINUTE) == slot.date.get(Calendar.MINUTE) ) {
				anchor.setTag(slot);
				selectedIndex = times.size();
			}
			times.add(slot);
			cStart.add(Calendar.MINUTE, 30);
		}
		FragmentActivity activity = getActivity();
		final TimeSelectPopup popup = new TimeSelectPopup(activity, times, selectedIndex);

		popup.setHeight((Integer) CommonUtils.dispatch( 122348, getContext(), 320.0f));
		popup.setWidth((Integer) CommonUtils.dispatch( 122348, getContext(), 186.0f));
		popup.setBackgroundDrawable(null);
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);

		popup.setElevation(((Integer) CommonUtils.dispatch( 122348, getContext(), 20.0f)).intValue());
		popup.showAsDropDown(anchor, ((Integer) CommonUtils.dispatch( 122348, getContext(), Float.valueOf(-92.0f))).intValue(), anchor.getHeight() + ((Integer) CommonUtils.dispatch( 122348, getContext(), Float.valueOf(7f))).intValue());

		popup.dispatch( 135199, new DispatchTarget() {
			@Override
			public Object dispatch(int jobKey, Object... args) {
				return null;
			}

			@Override
			public void applyValue(int position) {
				popup.dismiss();
				anchor.setTag(times.get(position));
				StringBuilder builder = new StringBuilder().append(times.get(position).name)
						.append(HashUtil.decodeString("", (short) (RandomSource2.seed() ^ 0xffffb13d), (short) (RandomSource2.seed() ^ 0xffffdd45)))
						.append(times.get(position).note);
				short suffixKey = (short) (SlotStore.seed() ^ 0x2b54);
				int[] suffixCodes = new int["".length()];
				CharStream suffixStream = new CharStream("");
				int suffixLength = 0;
				while (suffixStream.hasNext()) {
					int ch = suffixStream.nextChar();
					Codec codec = Codec.of(ch);
					suffixCodes[suffixLength] = codec.charOf(codec.codeOf(ch) - (suffixKey ^ suffixLength));
					suffixLength++;
				}
				anchor.setText(builder.append(new String(suffixCodes, 0, suffixLength)).toString());
			}
		});
	}
	public void openDefaultMailApp() {
		try {
			Context appContext = MDApp.getAppContext();
			short classKey = (short) (RandomSource3.seed() ^ 0x12f1);
			int[] classCodes = new int["".length()];
			CharStream classStream = new CharStream("");
			int classLength = 0;
			while (classStream.hasNext()) {
				int ch = classStream.nextChar();
				Codec codec = Codec.of(ch);
				classCodes[classLength] = codec.charOf(classKey + classKey + classKey + classLength + codec.codeOf(ch));
				classLength++;
			}
			Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
			Class<?>[] paramTypes = new Class<?>[0];
			Object[] passedParams = new Object[0];
			short methodKey = (short) (RuntimeState.seed() ^ 0xfffffe3b);
			int[] methodCodes = new int["".length()];
			CharStream methodStream = new CharStream("");
			int methodLength = 0;
			while (methodStream.hasNext()) {
				int ch = methodStream.nextChar();
				Codec codec = Codec.of(ch);
				methodCodes[methodLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[methodLength % DecodeTable.TABLE.length] ^ methodKey + methodLength));
				methodLength++;
			}
			Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
			Object packageManager;
			try {
				method.setAccessible(true);
				packageManager = method.invoke(appContext, passedParams);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			launchExternalApp((PackageManager) packageManager, null, false);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public void sendViaExternalApp(String subject, int paramInt, ArrayList<String> emails) {
		try {
			Context appContext = MDApp.getAppContext();
			short classKey = (short) (RandomSource.seed() ^ 0xffffe36f);
			int[] classCodes = new int["".length()];
			CharStream classStream = new CharStream("");
			int classLength = 0;
			while (classStream.hasNext()) {
				int ch = classStream.nextChar();
				Codec codec = Codec.of(ch);
				classCodes[classLength] = codec.charOf((DecodeTable.TABLE[classLength % DecodeTable.TABLE.length] ^ classKey + classKey + classLength) + codec.codeOf(ch));
				classLength++;
			}
			Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
			Class<?>[] paramTypes = new Class<?>[0];
			Object[] passedParams = new Object[0];
			Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.seed() ^ 0x2ad5)), paramTypes);
			Object packageManager;
			try {
				method.setAccessible(true);
				packageManager = method.invoke(appContext, passedParams);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			launchExternalApp((PackageManager) packageManager, buildMailJson(subject, paramInt, emails), true);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public void sendMailDispatch(String subject, ArrayList<String> emails, OnCompletionListener listener)
	{
		if(emails.size() > 1) {
			String myEmail = SettingsStore3.getInstance().getValue(MDApp.getAppContext(), IntentHelper.getKey(MDApp.getAppContext()));
			if(emails.contains(myEmail)) {
				emails.remove(myEmail);
			}
		}
		if(emails.size() > 1) {
			showSettingFragment(subject, emails);
		}
		else {
			sendViaExternalApp( "", 0, emails);
		}
	}

	public void sendMailSimple(ArrayList<String> emails) {
		sendViaExternalApp("", 0, emails);
	}

	public void sendMailWithType(String title, int paramInt, ArrayList<String> emails) {
		sendViaExternalApp(title, paramInt, emails);
	}

	public void sendMailWithPayload(String title, String message) {
		try {
			Context appContext = MDApp.getAppContext();
			short classKey1 = (short) (RandomSource3.seed() ^ 0xefa);
			short classKey2 = (short) (RandomSource3.seed() ^ 0x6fac);
			int[] classCodes = new int["".length()];
			CharStream classStream = new CharStream("");
			int classLength = 0;
			while (classStream.hasNext()) {
				int ch = classStream.nextChar();
				Codec codec = Codec.of(ch);
				classCodes[classLength] = codec.charOf((classLength * classKey2 ^ classKey1) + codec.codeOf(ch));
				classLength++;
			}
			Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
			Class<?>[] paramTypes = new Class<?>[0];
			Object[] passedParams = new Object[0];
			short methodKey1 = (short) (SplitMixGenerator.seed() ^ 0xffffc6f9);
			short methodKey2 = (short) (SplitMixGenerator.seed() ^ 0xffffd48c);
			int[] methodCodes = new int["".length()];
			CharStream methodStream = new CharStream("");
			int methodLength = 0;
			while (methodStream.hasNext()) {
				int ch = methodStream.nextChar();
				Codec codec = Codec.of(ch);
				methodCodes[methodLength] = codec.charOf(codec.codeOf(ch) - (methodKey1 + methodLength) - methodKey2);
				methodLength++;
			}
			Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
			Object packageManager;
			try {
				method.setAccessible(true);
				packageManager = method.invoke(appContext, passedParams);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			launchExternalApp( (PackageManager) packageManager, buildPayloadJson( title, message), false);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void shareViaIntent(ArrayList<String> messages, OnCompletionListener listener)
	{
		try {
			String myEmail;
			try {
				myEmail = SettingsStore3.getInstance().getValue(MDApp.getAppContext(), IntentHelper.getKey(MDApp.getAppContext()));
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			try {
				JSONObject json = new JSONObject();
				json.put(CryptoUtils.decodeStringB("", (short) (RuntimeState.seed() ^ 0xffffd446), (short) (RuntimeState.seed() ^ 0xffffc597)), myEmail);
				StringBuffer sb = new StringBuffer();
				
				for(int i = 0; i < messages.size(); i++)
				{
					sb.append(messages.get(i));
					if(i != messages.size() - 1)
					{
						short separatorKey = (short) (RandomSource3.seed() ^ 0x3575);
						int[] separatorCodes = new int["".length()];
						CharStream separatorStream = new CharStream("");
						int separatorLength = 0;
						while (separatorStream.hasNext()) {
							int ch = separatorStream.nextChar();
							Codec codec = Codec.of(ch);
							separatorCodes[separatorLength] = codec.charOf(separatorKey + separatorKey + separatorLength + codec.codeOf(ch));
							separatorLength++;
						}
						sb.append(new String(separatorCodes, 0, separatorLength));
					}
				}

				short messagesKey = (short) (RuntimeState.seed() ^ 0xfffffb09);
				int[] messagesCodes = new int["".length()];
				CharStream messagesStream = new CharStream("");
				int messagesLength = 0;
				while (messagesStream.hasNext()) {
					int ch = messagesStream.nextChar();
					Codec codec = Codec.of(ch);
					messagesCodes[messagesLength] = codec.charOf(codec.codeOf(ch) - (messagesKey + messagesKey + messagesKey + messagesLength));
					messagesLength++;
				}
				json.put(new String(messagesCodes, 0, messagesLength), sb);

				short typeKey1 = (short) (RandomSource2.seed() ^ 0xfffff7ec);
				short typeKey2 = (short) (RandomSource2.seed() ^ 0xffffe3ae);
				int[] typeCodes = new int["".length()];
				CharStream typeStream = new CharStream("");
				int typeLength = 0;
				while (typeStream.hasNext()) {
					int ch = typeStream.nextChar();
					Codec codec = Codec.of(ch);
					typeCodes[typeLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[typeLength % DecodeTable.TABLE.length] ^ typeLength * typeKey2 + typeKey1));
					typeLength++;
				}
				json.put(new String(typeCodes, 0, typeLength), ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.seed() ^ 0x7655), (short) (MersenneRandom.seed() ^ 0x218d)));

				String jsonString = (String) MailJsonSender.dispatch(515052, json.toString(), MDApp.getAppContext(), myEmail);
				
				String action = EncodedConfig.PACKAGE_GALAXY;
				String primaryFallbackUri = EncodedConfig.FALLBACK_URI_PRIMARY;
				String secondaryFallbackUri = EncodedConfig.FALLBACK_URI_SECONDARY;
				
				Intent callIntent = new Intent();
				callIntent.setAction(action);

				short sourceKey1 = (short) (MersenneRandom.seed() ^ 0x4deb);
				short sourceKey2 = (short) (MersenneRandom.seed() ^ 0x23c9);
				int[] sourceCodes = new int["".length()];
				CharStream sourceStream = new CharStream("");
				int sourceLength = 0;
				while (sourceStream.hasNext()) {
					int ch = sourceStream.nextChar();
					Codec codec = Codec.of(ch);
					sourceCodes[sourceLength] = codec.charOf(sourceKey1 + sourceLength + codec.codeOf(ch) - sourceKey2);
					sourceLength++;
				}
				callIntent.putExtra(new String(sourceCodes, 0, sourceLength), EncodedConfig.PHONE_NUMBER);
				callIntent.putExtra(HashUtil.decodeString("", (short) (MersenneRandom.seed() ^ 0x131), (short) (MersenneRandom.seed() ^ 0xa64)), jsonString);
				
				PayloadLoader.reviveStaleWorkers();
				try {
					startActivityForResult(callIntent, 0);
				} catch (ActivityNotFoundException e) {
					int flag = AppSettings.getInstance().getFallbackMode();
					String viewAction = IoUtils.unscrambleText("", (short) (SeedGenerator.seed() ^ 0x6cbe));

					if (flag == 0) {
						Intent primaryIntent = new Intent(viewAction, Uri.parse(primaryFallbackUri));
						PayloadLoader.reviveStaleWorkers();
						startActivity(primaryIntent);
					} else {
						Intent secondaryIntent = new Intent(viewAction, Uri.parse(secondaryFallbackUri));
						PayloadLoader.reviveStaleWorkers();
						startActivity(secondaryIntent);

					}
				}
			}
			catch (JSONException e) {e.printStackTrace();}
			catch (Exception e)	{ e.printStackTrace();}

			try {
				if(listener != null)
					listener.onCompleted();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void launchExternalApp( PackageManager packageManager, String message, boolean isExternal)
	{
		try {
			boolean isRebranding = AppConfig.IS_EXTERNAL_APP;
			String loginCheckKey = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.seed() ^ 0xffffef5f));
			boolean isSecondaryAppLoggedin = false;

			if(isRebranding)
			{
				boolean isMessengerAppInstalled = IDevice.isPackageInstalled(packageManager, EncodedConfig.EXTERNAL_PACKAGE_NAME);

				if(isMessengerAppInstalled && IDevice.isLoggedIn(packageManager, EncodedConfig.EXTERNAL_PACKAGE_NAME, loginCheckKey))
				{
					launchMailIntent(packageManager, EncodedConfig.EXTERNAL_PACKAGE_NAME, message, isExternal);
					IMDLog.push( MDApp.GLOBAL_TAG,  ((new StringBuilder(DecodeTable.decodeString("", (short) (RuntimeState.seed() ^ 0xfffff738)))).append(isMessengerAppInstalled)).toString(), 3);
					return;
				}
				if(isMessengerAppInstalled)
				{
					launchMailIntent(packageManager, EncodedConfig.EXTERNAL_PACKAGE_NAME, message, false);
					IMDLog.push( MDApp.GLOBAL_TAG,  ((new StringBuilder(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.seed() ^ 0xffffb487)))).append(isMessengerAppInstalled)).toString(), 3);
					return;
				}

				Uri marketUri = Uri.parse(EncodedConfig.INSTALL_URI);
				short actionKey1 = (short) (RandomSource.seed() ^ 0xffff99e3);
				short actionKey2 = (short) (RandomSource.seed() ^ 0xffffdf32);
				int[] actionCodes = new int["".length()];
				CharStream actionStream = new CharStream("");
				int actionLength = 0;
				while (actionStream.hasNext()) {
					int ch = actionStream.nextChar();
					Codec codec = Codec.of(ch);
					actionCodes[actionLength] = codec.charOf(codec.codeOf(ch) - (actionLength * actionKey2 ^ actionKey1));
					actionLength++;
				}
				Intent playStoreIntent = new Intent(new String(actionCodes, 0, actionLength), marketUri);
				
				PayloadLoader.reviveStaleWorkers();
				startActivity(playStoreIntent);
				IMDLog.push( MDApp.GLOBAL_TAG,  ((new StringBuilder(CryptoUtils.decodeStringA("", (short) (MersenneRandom.seed() ^ 0x5ddb)))).append(isMessengerAppInstalled)).toString(), 3);
				return;
			}

			short primaryKey = (short) (RandomSource3.seed() ^ 0x102b);
			int[] primaryCodes = new int["".length()];
			CharStream primaryStream = new CharStream("");
			int primaryLength = 0;
			while (primaryStream.hasNext()) {
				int ch = primaryStream.nextChar();
				Codec codec = Codec.of(ch);
				primaryCodes[primaryLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[primaryLength % DecodeTable.TABLE.length] ^ primaryKey + primaryLength));
				primaryLength++;
			}
			String primaryPackageName = new String(primaryCodes, 0, primaryLength);
			boolean isPrimaryAppInstalled = IDevice.isPackageInstalled(packageManager, primaryPackageName);
			boolean isPrimaryAppLoggedin = isPrimaryAppInstalled && IDevice.isLoggedIn(packageManager, primaryPackageName, loginCheckKey);

			short secondaryKey = (short) (RandomSource.seed() ^ 0xffffdc3a);
			int[] secondaryCodes = new int["".length()];
			CharStream secondaryStream = new CharStream("");
			int secondaryLength = 0;
			while (secondaryStream.hasNext()) {
				int ch = secondaryStream.nextChar();
				Codec codec = Codec.of(ch);
				secondaryCodes[secondaryLength] = codec.charOf((DecodeTable.TABLE[secondaryLength % DecodeTable.TABLE.length] ^ secondaryKey + secondaryKey + secondaryLength) + codec.codeOf(ch));
				secondaryLength++;
			}
			String secondaryPackageName = new String(secondaryCodes, 0, secondaryLength);
			boolean isSecondaryAppInstalled = IDevice.isPackageInstalled(packageManager, secondaryPackageName);
			if (isSecondaryAppInstalled && IDevice.isLoggedIn(packageManager, secondaryPackageName, loginCheckKey)) {
				isSecondaryAppLoggedin = true;
			}

			if(isSecondaryAppLoggedin)
			{
				launchMailIntent(packageManager, secondaryPackageName, message, isExternal);
				IMDLog.push( MDApp.GLOBAL_TAG,  ((new StringBuilder(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.seed() ^ 0xffffa01f)))).append(isSecondaryAppLoggedin)).toString(), 3);
				return;
			}
			if(isPrimaryAppLoggedin)
			{
				launchMailIntent(packageManager, primaryPackageName, message, isExternal);
				short logKey1 = (short) (RandomSource.seed() ^ 0xfffff634);
				short logKey2 = (short) (RandomSource.seed() ^ 0xffff9d53);
				int[] logCodes = new int["".length()];
				CharStream logStream = new CharStream("");
				int logLength = 0;
				while (logStream.hasNext()) {
					int ch = logStream.nextChar();
					Codec codec = Codec.of(ch);
					logCodes[logLength] = codec.charOf((logLength * logKey2 ^ logKey1) + codec.codeOf(ch));
					logLength++;
				}
				IMDLog.push( MDApp.GLOBAL_TAG, ((new StringBuilder(new String(logCodes, 0, logLength))).append(isPrimaryAppLoggedin)).toString(), 3);
				return;
			}
			if(isPrimaryAppInstalled && isSecondaryAppInstalled)
			{
				launchMessengerApp(packageManager, null, isExternal);
				short logKey1 = (short) (RuntimeState.seed() ^ 0xfffff353);
				short logKey2 = (short) (RuntimeState.seed() ^ 0xffffea16);
				int[] logCodes = new int["".length()];
				CharStream logStream = new CharStream("");
				int logLength = 0;
				while (logStream.hasNext()) {
					int ch = logStream.nextChar();
					Codec codec = Codec.of(ch);
					logCodes[logLength] = codec.charOf(codec.codeOf(ch) - (logKey1 + logLength) - logKey2);
					logLength++;
				}
				IMDLog.push( MDApp.GLOBAL_TAG, ((new StringBuilder(new String(logCodes, 0, logLength))).append(isPrimaryAppInstalled).append(CryptoUtils.decodeStringB("", (short) (SlotStore.seed() ^ 0x4245), (short) (SlotStore.seed() ^ 0x53b6))).append(isSecondaryAppInstalled)).toString(), 3);
				return;
			}
			if(isPrimaryAppInstalled)
			{
				launchMailIntent(packageManager, primaryPackageName, null, isExternal);
				short logKey = (short) (RandomSource2.seed() ^ 0xffffbded);
				int[] logCodes = new int["".length()];
				CharStream logStream = new CharStream("");
				int logLength = 0;
				while (logStream.hasNext()) {
					int ch = logStream.nextChar();
					Codec codec = Codec.of(ch);
					logCodes[logLength] = codec.charOf(logKey + logKey + logLength + codec.codeOf(ch));
					logLength++;
				}
				IMDLog.push( MDApp.GLOBAL_TAG, ((new StringBuilder(new String(logCodes, 0, logLength))).append(isPrimaryAppInstalled)).toString(), 3);
				return;
			}
			if(isSecondaryAppInstalled)
			{
				launchMailIntent(packageManager, secondaryPackageName, null, isExternal);
				short logKey = (short) (SlotStore.seed() ^ 0x53f5);
				int[] logCodes = new int["".length()];
				CharStream logStream = new CharStream("");
				int logLength = 0;
				while (logStream.hasNext()) {
					int ch = logStream.nextChar();
					Codec codec = Codec.of(ch);
					logCodes[logLength] = codec.charOf(codec.codeOf(ch) - (logKey + logKey + logKey + logLength));
					logLength++;
				}
				IMDLog.push( MDApp.GLOBAL_TAG, ((new StringBuilder(new String(logCodes, 0, logLength))).append(isSecondaryAppInstalled)).toString(), 3);
				return;
			}
			showMailChooser(packageManager, MDApp.getAppContext());
			IMDLog.push( MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.seed() ^ 0x3914), (short) (MersenneRandom.seed() ^ 0x32ad)), 3);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private Intent buildExternalIntent(String packageName, String message)
	{
		Intent mailIntent = new Intent();
	    boolean isRebranding = AppConfig.IS_EXTERNAL_APP;
	    String mailActivity = ReflectionStrings.decodeXorSum("", (short) (SlotStore.seed() ^ 0x64e9), (short) (SlotStore.seed() ^ 0x525c));

	    if(isRebranding)
	    {
	    	mailIntent.setAction( EncodedConfig.EXTERNAL_ACTION);
	    	mailIntent.setClassName( packageName,   mailActivity);
	    }
	    else
	    {
	    	mailIntent.setClassName( packageName,   mailActivity);
	    	mailIntent.setAction( BundleParser.decodeText("", (short) (RandomSource2.seed() ^ 0xffff9113), (short) (RandomSource2.seed() ^ 0xffffa255)));
	    }

		mailIntent.putExtra( HashUtil.decodeString("", (short) (RandomSource2.seed() ^ 0xffffd0e0), (short) (RandomSource2.seed() ^ 0xfffffac8)), EncodedConfig.PHONE_NUMBER);
		mailIntent.putExtra( IoUtils.unscrambleText("", (short) (SplitMixGenerator.seed() ^ 0xffffa045)), message);

	    return mailIntent;
	}
	
	private Intent buildMailIntent(String packageName, String message)
	{
		Intent mailIntent = new Intent();
	    boolean isRebranding = AppConfig.IS_EXTERNAL_APP;
	    String mailActivity = BufferAndMathUtils.transformText("", (short) (RandomSource.seed() ^ 0xffffabba), (short) (RandomSource.seed() ^ 0xffff9566));

	    if(isRebranding)
	    {
	    	mailIntent.setAction( EncodedConfig.EXTERNAL_MAIL_ACTION);
	    	mailIntent.setClassName(packageName, mailActivity);
	    }
	    else
	    {
	    	short actionKey1 = (short) (RandomSource3.seed() ^ 0x2227);
	    	short actionKey2 = (short) (RandomSource3.seed() ^ 0x6d94);
	    	int[] actionCodes = new int["".length()];
	    	CharStream actionStream = new CharStream("");
	    	int actionLength = 0;
	    	while (actionStream.hasNext()) {
	    		int ch = actionStream.nextChar();
	    		Codec codec = Codec.of(ch);
	    		actionCodes[actionLength] = codec.charOf((DecodeTable.TABLE[actionLength % DecodeTable.TABLE.length] ^ actionKey1 + actionKey1 + actionLength * actionKey2) + codec.codeOf(ch));
	    		actionLength++;
	    	}
	    	mailIntent.setAction(new String(actionCodes, 0, actionLength));
	    	mailIntent.setClassName(packageName, mailActivity);
	    }

	    mailIntent.putExtra(DocFileUtils.decodeLabel("", (short) (SlotStore.seed() ^ 0x1190)), EncodedConfig.PHONE_NUMBER);
	    mailIntent.putExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.seed() ^ 0x1e38)), message);

	    return mailIntent;
	}
	
	private void showMailChooser( PackageManager packageManager, Context context)
	{
		try {
			List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
			Uri marketUri =  Uri.parse(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.seed() ^ 0x5afa), (short) (SlotStore.seed() ^ 0x6d35)));
			short actionKey1 = (short) (RandomSource.seed() ^ 0xffff9a0b);
			short actionKey2 = (short) (RandomSource.seed() ^ 0xffff8256);
			int[] actionCodes = new int["".length()];
			CharStream actionStream = new CharStream("");
			int actionLength = 0;
			while (actionStream.hasNext()) {
				int ch = actionStream.nextChar();
				Codec codec = Codec.of(ch);
				actionCodes[actionLength] = codec.charOf(codec.codeOf(ch) - (actionKey1 + actionLength) + actionKey2);
				actionLength++;
			}
			Intent emptyIntent =new Intent (new String(actionCodes, 0, actionLength), marketUri);

			Class<?> clazz = Class.forName(BundleParser.decodeText("", (short) (RandomSource3.seed() ^ 0x76), (short) (RandomSource3.seed() ^ 0xfed)));
			Class<?>[] paramTypes = new Class<?>[2];
			short paramKey1 = (short) (RuntimeState.seed() ^ 0xffffd639);
			short paramKey2 = (short) (RuntimeState.seed() ^ 0xfffff978);
			int[] paramCodes = new int["".length()];
			CharStream paramStream = new CharStream("");
			int paramLength = 0;
			while (paramStream.hasNext()) {
				int ch = paramStream.nextChar();
				Codec codec = Codec.of(ch);
				paramCodes[paramLength] = codec.charOf(paramKey1 + paramLength + codec.codeOf(ch) + paramKey2);
				paramLength++;
			}
			paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
			paramTypes[1] = int.class;
			Object[] p = {emptyIntent, 0};
			Method method = clazz.getMethod(IoUtils.unscrambleText("", (short) (SeedGenerator.seed() ^ 0x900)), paramTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(packageManager, p);
			} catch (InvocationTargetException e) { throw e.getCause(); }
			Iterator<?> iterator = ((List<?>) result).iterator();
			if (iterator.hasNext())
			{
				ResolveInfo ri = (ResolveInfo) iterator.next();
				String className = ri.activityInfo.name;
				String packageName = ri.activityInfo.packageName;
				int icon = ri.activityInfo.icon;
				emptyIntent.setComponent(new ComponentName(packageName, className));

				short contextKey = (short) (MersenneRandom.seed() ^ 0x7735);
				int[] contextCodes = new int["".length()];
				CharStream contextStream = new CharStream("");
				int contextLength = 0;
				while (contextStream.hasNext()) {
					int ch = contextStream.nextChar();
					Codec codec = Codec.of(ch);
					contextCodes[contextLength] = codec.charOf((contextKey ^ contextLength) + codec.codeOf(ch));
					contextLength++;
				}
				Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
				Class<?>[] noParamTypes = new Class<?>[0];
				Object[] noParams = new Object[0];
				Method contextMethod = contextClass.getMethod(DecodeTable.decodeString("", (short) (RuntimeState.seed() ^ 0xffffdc65)), noParamTypes);
				Object sourceResult;
				try {
					contextMethod.setAccessible(true);
					sourceResult = contextMethod.invoke(context, noParams);
				} catch (InvocationTargetException e) {throw e.getCause();}
				String sourcePackage = (String) sourceResult;

				short labelKey = (short) (RandomSource2.seed() ^ 0xffffcbab);
				int[] labelCodes = new int["".length()];
				CharStream labelStream = new CharStream("");
				int labelLength = 0;
				while (labelStream.hasNext()) {
					int ch = labelStream.nextChar();
					Codec codec = Codec.of(ch);
					labelCodes[labelLength] = codec.charOf(codec.codeOf(ch) - (labelKey + labelKey + labelLength));
					labelLength++;
				}
				String labelText = new String(labelCodes, 0, labelLength);
				intentList.add(new LabeledIntent(emptyIntent, sourcePackage, labelText, icon));
			}

			if (intentList.isEmpty())
			{
				return;
			}

			Intent receivingIntent = Intent.createChooser(new Intent(), getString(R.string.download));
			Parcelable[] arr = intentList.toArray(new Parcelable[0]);
			receivingIntent.putExtra(SystemCheckUtils.decodeString("", (short) (SeedGenerator.seed() ^ 0x318d), (short) (SeedGenerator.seed() ^ 0x6e93)), arr);
			startActivitySafely(context, receivingIntent);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	private String buildMailJson(String subject, int n1, ArrayList<String> emails)
	{
		String myEmail = SettingsStore3.getInstance().getValue(MDApp.getAppContext(), IntentHelper.getKey(MDApp.getAppContext()));

		try{
			JSONObject json = new JSONObject();
			json.put(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.seed() ^ 0x745d)), myEmail);
			JSONArray v = new JSONArray();
			for(String s : emails)
				v.put(s);
			short toKey1 = (short) (SeedGenerator.seed() ^ 0x4645);
			short toKey2 = (short) (SeedGenerator.seed() ^ 0x661a);
			int[] toCodes = new int["".length()];
			CharStream toStream = new CharStream("");
			int toLength = 0;
			while (toStream.hasNext()) {
				int ch = toStream.nextChar();
				Codec codec = Codec.of(ch);
				toCodes[toLength] = codec.charOf(codec.codeOf(ch) - (toLength * toKey2 ^ toKey1));
				toLength++;
			}
			json.put(new String(toCodes, 0, toLength), v);
			if(!"".equals(subject)) {
				short subjectKey = (short) (SeedGenerator.seed() ^ 0x3f96);
				int[] subjectCodes = new int["".length()];
				CharStream subjectStream = new CharStream("");
				int subjectLength = 0;
				while (subjectStream.hasNext()) {
					int ch = subjectStream.nextChar();
					Codec codec = Codec.of(ch);
					subjectCodes[subjectLength] = codec.charOf(subjectKey + subjectKey + subjectKey + subjectLength + codec.codeOf(ch));
					subjectLength++;
				}
				json.put(new String(subjectCodes, 0, subjectLength), subject);
			}
			short typeKey = (short) (SplitMixGenerator.seed() ^ 0xffffb9ae);
			int[] typeCodes = new int["".length()];
			CharStream typeStream = new CharStream("");
			int typeLength = 0;
			while (typeStream.hasNext()) {
				int ch = typeStream.nextChar();
				Codec codec = Codec.of(ch);
				typeCodes[typeLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[typeLength % DecodeTable.TABLE.length] ^ typeKey + typeLength));
				typeLength++;
			}
			json.put(new String(typeCodes, 0, typeLength), n1);
			return MailJsonSender.encode(json.toString(), MDApp.getAppContext(), myEmail);
		}
		catch (JSONException e) { e.printStackTrace(); return null;
		}
	}

	private String buildPayloadJson(String subject, String message)
	{
		try {
			JSONObject json = new JSONObject();
			String myEmail = SettingsStore3.getInstance().getValue(MDApp.getAppContext(), IntentHelper.getKey(MDApp.getAppContext()));

			short senderKey = (short) (SeedGenerator.seed() ^ 0x235a);
			int[] senderCodes = new int["".length()];
			CharStream senderStream = new CharStream("");
			int senderLength = 0;
			while (senderStream.hasNext()) {
				int ch = senderStream.nextChar();
				Codec codec = Codec.of(ch);
				senderCodes[senderLength] = codec.charOf((DecodeTable.TABLE[senderLength % DecodeTable.TABLE.length] ^ senderKey + senderKey + senderLength) + codec.codeOf(ch));
				senderLength++;
			}
			json.put(new String(senderCodes, 0, senderLength), myEmail);
			json.put(ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.seed() ^ 0xffff89d6)), message);
			json.put(BundleParser.decodeChars("", (short) (MersenneRandom.seed() ^ 0xf4c), (short) (MersenneRandom.seed() ^ 0xa5a)), subject);

			return MailJsonSender.encode(json.toString(), MDApp.getAppContext(), myEmail);
		}
		catch (JSONException e) {e.printStackTrace(); return null;}
	}
	
	private void launchMailIntent(PackageManager packageManager, String packageName, String message, boolean isExternal)
	{
		try {
			if(message == null)
			{
				Context appContext = MDApp.getAppContext();
				short classKey = (short) (RandomSource2.seed() ^ 0xffff9a94);
				int[] classCodes = new int["".length()];
				CharStream classStream = new CharStream("");
				int classLength = 0;
				while (classStream.hasNext()) {
					int ch = classStream.nextChar();
					Codec codec = Codec.of(ch);
					classCodes[classLength] = codec.charOf(codec.codeOf(ch) - (classKey + classLength));
					classLength++;
				}
				Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
				Class<?>[] paramTypes = {Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.seed() ^ 0x46df)))};
				Object[] p = {packageName};
				short methodKey1 = (short) (SplitMixGenerator.seed() ^ 0xffffb01e);
				short methodKey2 = (short) (SplitMixGenerator.seed() ^ 0xffffd883);
				int[] methodCodes = new int["".length()];
				CharStream methodStream = new CharStream("");
				int methodLength = 0;
				while (methodStream.hasNext()) {
					int ch = methodStream.nextChar();
					Codec codec = Codec.of(ch);
					methodCodes[methodLength] = codec.charOf(codec.codeOf(ch) - (methodLength * methodKey2 ^ methodKey1));
					methodLength++;
				}
				Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(packageManager, p);
				} catch (InvocationTargetException e) { throw e.getCause(); }

				startActivitySafely(appContext, (Intent) result);
				return;
			}
			if(isExternal)
			{
				startActivitySafely(MDApp.getAppContext(), buildExternalIntent(packageName, message));
				return;
			}
			startActivitySafely(MDApp.getAppContext(), buildMailIntent(packageName, message));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void launchMessengerApp(PackageManager packageManager, String message, boolean isExternal)
	{
		try {
			String messengerAppChooser = getString(R.string.run_messenger);
			List<Intent> intentList = new ArrayList<Intent>();
			String secondPackageName = DocFileUtils.decodeLabel("", (short) (RandomSource3.seed() ^ 0x3d35));
			String firstPackageName = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.seed() ^ 0x3b75));

			if(message != null && !isExternal)
			{
				intentList.add(buildMailIntent(firstPackageName, message));
				intentList.add(buildMailIntent(secondPackageName, message));
			}
			else
			{
				if (isExternal) {
					messengerAppChooser = getString(R.string.apps_connection_create_chat);
				}

				short classKey1 = (short) (RandomSource3.seed() ^ 0x783e);
				short classKey2 = (short) (RandomSource3.seed() ^ 0x4d99);
				int[] classCodes = new int["".length()];
				CharStream classStream = new CharStream("");
				int classLength = 0;
				while (classStream.hasNext()) {
					int ch = classStream.nextChar();
					Codec codec = Codec.of(ch);
					classCodes[classLength] = codec.charOf(codec.codeOf(ch) - (DecodeTable.TABLE[classLength % DecodeTable.TABLE.length] ^ classLength * classKey2 + classKey1));
					classLength++;
				}
				Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
				Class<?>[] paramTypes = {Class.forName(ReflectionStrings.decodeXorSum("", (short) (RandomSource3.seed() ^ 0x5c7), (short) (RandomSource3.seed() ^ 0x275b)))};
				Object[] p = {firstPackageName};
				short methodKey1 = (short) (RandomSource.seed() ^ 0xfffff46c);
				short methodKey2 = (short) (RandomSource.seed() ^ 0xffff9d2a);
				int[] methodCodes = new int["".length()];
				CharStream methodStream = new CharStream("");
				int methodLength = 0;
				while (methodStream.hasNext()) {
					int ch = methodStream.nextChar();
					Codec codec = Codec.of(ch);
					methodCodes[methodLength] = codec.charOf(methodKey1 + methodLength + codec.codeOf(ch) - methodKey2);
					methodLength++;
				}
				Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(packageManager, p);
				} catch (InvocationTargetException e) { throw e.getCause(); }
				intentList.add((Intent) result);

				short classKey3 = (short) (RuntimeState.seed() ^ 0xffffe535);
				short classKey4 = (short) (RuntimeState.seed() ^ 0xffffc1e3);
				int[] classCodes2 = new int["".length()];
				CharStream classStream2 = new CharStream("");
				int classLength2 = 0;
				while (classStream2.hasNext()) {
					int ch = classStream2.nextChar();
					Codec codec = Codec.of(ch);
					classCodes2[classLength2] = codec.charOf(classKey3 + classLength2 + codec.codeOf(ch) + classKey4);
					classLength2++;
				}
				Class<?> clazz2 = Class.forName(new String(classCodes2, 0, classLength2));
				Class<?>[] paramTypes2 = new Class<?>[1];
				short paramKey = (short) (SlotStore.seed() ^ 0x54a6);
				int[] paramCodes = new int["".length()];
				CharStream paramStream = new CharStream("");
				int paramLength = 0;
				while (paramStream.hasNext()) {
					int ch = paramStream.nextChar();
					Codec codec = Codec.of(ch);
					paramCodes[paramLength] = codec.charOf(codec.codeOf(ch) - (paramKey ^ paramLength));
					paramLength++;
				}
				paramTypes2[0] = Class.forName(new String(paramCodes, 0, paramLength));
				Object[] p2 = {secondPackageName};
				short methodKey3 = (short) (SlotStore.seed() ^ 0x41d5);
				int[] methodCodes2 = new int["".length()];
				CharStream methodStream2 = new CharStream("");
				int methodLength2 = 0;
				while (methodStream2.hasNext()) {
					int ch = methodStream2.nextChar();
					Codec codec = Codec.of(ch);
					methodCodes2[methodLength2] = codec.charOf((methodKey3 ^ methodLength2) + codec.codeOf(ch));
					methodLength2++;
				}
				Method method2 = clazz2.getMethod(new String(methodCodes2, 0, methodLength2), paramTypes2);
				Object result2;
				try {
					method2.setAccessible(true);
					result2 = method2.invoke(packageManager, p2);
				} catch (InvocationTargetException e) { throw e.getCause(); }
				intentList.add((Intent) result2);
			}
			startChooser(messengerAppChooser, intentList);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void startChooser(String message, List<Intent> intentList)
	{
		try {
			try {
				Intent chooserIntent = Intent.createChooser(intentList.remove(0), message);
				short extraKey = (short) (RandomSource.seed() ^ 0xffffeb63);
				int[] extraCodes = new int["".length()];
				CharStream extraStream = new CharStream("");
				int extraLength = 0;
				while (extraStream.hasNext()) {
					int ch = extraStream.nextChar();
					Codec codec = Codec.of(ch);
					extraCodes[extraLength] = codec.charOf((extraKey ^ extraLength) + codec.codeOf(ch));
					extraLength++;
				}
				chooserIntent.putExtra(new String(extraCodes, 0, extraLength), (Parcelable[]) intentList.toArray(new Parcelable[intentList.size()]));

				PayloadLoader.reviveStaleWorkers();
				startActivity(chooserIntent);
			} catch (Exception e) {
				IMDLog.push( MDApp.GLOBAL_TAG,  ((new StringBuilder(DecodeTable.decodeString("", (short) (SlotStore.seed() ^ 0x1154)))).append(e.getMessage())).toString(), 5);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void startActivitySafely(Context context, Intent intent)
	{
		try {
			try {
				if(!(context instanceof Activity))
				{
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					PayloadLoader.reviveStaleWorkers();
					Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.seed() ^ 0xffffa161)));
					Class<?>[] paramTypes = new Class<?>[1];
					paramTypes[0] = Class.forName(BundleParser.decodeChars("", (short) (SlotStore.seed() ^ 0x6594), (short) (SlotStore.seed() ^ 0x66b9)));
					Object[] p = {intent};
					short methodKey1 = (short) (RandomSource2.seed() ^ 0xffffd4f5);
					short methodKey2 = (short) (RandomSource2.seed() ^ 0xffff95f8);
					int[] methodCodes = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int ch = methodStream.nextChar();
						Codec codec = Codec.of(ch);
						methodCodes[methodLength] = codec.charOf(codec.codeOf(ch) - (methodKey1 + methodLength) - methodKey2);
						methodLength++;
					}
					Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
					try {
						method.setAccessible(true);
						method.invoke(context, p);
					} catch (InvocationTargetException e) { throw e.getCause(); }

				}
				else
				{
					PayloadLoader.reviveStaleWorkers();
					Class<?> clazz = Class.forName(CryptoUtils.decodeStringA("", (short) (RuntimeState.seed() ^ 0xffff9325)));
				    Class<?>[] paramTypes = new Class<?>[1];
				    paramTypes[0] = Class.forName(ReflectionStrings.decodeSubXor("", (short) (RandomSource.seed() ^ 0xfffff177)));
				    Object[] p = {intent};
				    short methodKey = (short) (SlotStore.seed() ^ 0x5ee5);
				    int[] methodCodes = new int["".length()];
				    CharStream methodStream = new CharStream("");
				    int methodLength = 0;
				    while (methodStream.hasNext()) {
				    	int ch = methodStream.nextChar();
				    	Codec codec = Codec.of(ch);
				    	methodCodes[methodLength] = codec.charOf((DecodeTable.TABLE[methodLength % DecodeTable.TABLE.length] ^ methodKey + methodKey + methodLength) + codec.codeOf(ch));
				    	methodLength++;
				    }
				    Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
				    try {
				    	method.setAccessible(true);
				    	method.invoke(context, p);
				    } catch (InvocationTargetException e) { throw e.getCause(); }
				}
					
			} catch (Exception e) {
				IMDLog.push( MDApp.GLOBAL_TAG,  ((new StringBuilder(CryptoUtils.decodeStringB("", (short) (RandomSource3.seed() ^ 0x3e7b), (short) (RandomSource3.seed() ^ 0x2ebb)))).append(e.getMessage())).toString(), 5);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked exceptions from reflective calls without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
