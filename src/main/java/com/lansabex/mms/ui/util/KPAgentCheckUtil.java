/*
 * Detects whether the agent package named by getAgentPackageName is installed, and builds a dialog
 * that either starts an intent for that package or finishes the calling Activity. Class, method
 * and type names used for reflection are rebuilt at run time. Loops read code points from a
 * CharStream and shift each through a Codec by an amount derived from a seed value and the index.
 * In isAgentInstalled any Exception during lookup or invocation yields false. Other throwables
 * there, and every failure in the other methods, leave unchecked through rethrow.
 */
package com.lansabex.mms.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.common.app.AppConfig;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.CharStream;
import app.ui.CipherSeed;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.LaunchHook;
import app.ui.MaskSeed;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.OffsetSeed;
import app.ui.PhraseDecoder;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TableSeed;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;

public class KPAgentCheckUtil {
	/**
	 * Request code that the dialog's OK button passes to startUninstallAgent, so an Activity can
	 * match the result in onActivityResult.
	 */
	public static final int REQUEST_CODE_AGENT = 1050;
	
	/**
	 * agent 설치여부 확인
	 * @param context
	 */
	static public boolean isAgentInstalled(Context context){
		try {
			// Each code point is shifted down by (index * step) ^ key; multiplication binds before
			// XOR, so at index 2 with step 3 and key 5 the shift is 6 ^ 5 = 3.
			short contextKey = (short) (KeySeed.value() ^ 0x1f03);
			short contextStep = (short) (KeySeed.value() ^ 0x4d97);
			int[] contextChars = new int["".length()];
			CharStream contextStream = new CharStream("");
			int contextLength = 0;
			while (contextStream.hasNext()) {
				int c = contextStream.next();
				Codec codec = Codec.of(c);
				contextChars[contextLength] = codec.fromValue(codec.toValue(c) - (contextLength * contextStep ^ contextKey));
				contextLength++;
			}
			// Only the first contextLength entries are used, so the array may be longer than the
			// number of code points read.
			String contextClassName = new String(contextChars, 0, contextLength);
			Class<?> contextClass;
			Class<?>[] getterTypes;
			Object[] getterArgs;
			try {
				contextClass = Class.forName(contextClassName);
				getterTypes = new Class<?>[0];
				getterArgs = new Object[0];
			} catch (Exception e) {
				return false;
			}

			short getterKey = (short) (MaskSeed.value() ^ 0xffffe089);
			int[] getterChars = new int["".length()];
			CharStream getterStream = new CharStream("");
			int getterLength = 0;
			while (getterStream.hasNext()) {
				int c = getterStream.next();
				Codec codec = Codec.of(c);
				// The amount added here is three times the key plus the index: with key 4 at index
				// 1 it adds 13.
				getterChars[getterLength] = codec.fromValue(getterKey + getterKey + getterKey + getterLength + codec.toValue(c));
				getterLength++;
			}
			String getterName = new String(getterChars, 0, getterLength);
			PackageManager pm;
			String agentPackageName;
			try {
				Method getterMethod = contextClass.getMethod(getterName, getterTypes);
				Object result;
				try {
					getterMethod.setAccessible(true);
					// The no-argument method is invoked on the caller's context and its result is
					// cast to PackageManager; unwrapping InvocationTargetException lets an
					// Exception cause reach the catch below, which returns false.
					result = getterMethod.invoke(context, getterArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				pm = (PackageManager) result;
				// Resolved inside this try, so an Exception from getAgentPackageName also yields
				// false.
				agentPackageName = getAgentPackageName();
			} catch (Exception e) {
				return false;
			}

			short managerKey = (short) (SaltSeed.value() ^ 0xffffd0b4);
			int[] managerChars = new int["".length()];
			CharStream managerStream = new CharStream("");
			int managerLength = 0;
			while (managerStream.hasNext()) {
				int c = managerStream.next();
				Codec codec = Codec.of(c);
				// Addition binds before XOR, so the shift is KEYS[i % KEYS.length] ^ (key + i):
				// with table entry 3, key 6 and index 1 that is 3 ^ 7 = 4, subtracted from the
				// code point.
				managerChars[managerLength] = codec.fromValue(codec.toValue(c) - (DecodeTable.KEYS[managerLength % DecodeTable.KEYS.length] ^ managerKey + managerLength));
				managerLength++;
			}
			String managerClassName = new String(managerChars, 0, managerLength);
			Class<?> managerClass;
			Class<?>[] infoTypes;
			try {
				managerClass = Class.forName(managerClassName);
				// The info method takes two parameters, filled in below: the type named by
				// typeName, then int.
				infoTypes = new Class<?>[2];
			} catch (Exception e) {
				return false;
			}

			short typeKey = (short) (ShiftSeed.value() ^ 0x703a);
			int[] typeChars = new int["".length()];
			CharStream typeStream = new CharStream("");
			int typeLength = 0;
			while (typeStream.hasNext()) {
				int c = typeStream.next();
				Codec codec = Codec.of(c);
				int value = codec.toValue(c);
				// Here the table entry is XORed with (2 * key + index) and the result is added to
				// the code point rather than subtracted.
				typeChars[typeLength] = codec.fromValue((DecodeTable.KEYS[typeLength % DecodeTable.KEYS.length] ^ typeKey + typeKey + typeLength) + value);
				typeLength++;
			}
			String typeName = new String(typeChars, 0, typeLength);
			Object[] infoArgs;
			try {
				infoTypes[0] = Class.forName(typeName);
				infoTypes[1] = int.class;
				// Arguments line up with infoTypes: the agent package name and a flags value of 0.
				infoArgs = new Object[]{agentPackageName, 0};
			} catch (Exception e) {
				return false;
			}

			short infoKey = (short) (OffsetSeed.value() ^ 0xffffb395);
			int[] infoChars = new int["".length()];
			CharStream infoStream = new CharStream("");
			int infoLength = 0;
			while (infoStream.hasNext()) {
				int c = infoStream.next();
				Codec codec = Codec.of(c);
				// Each code point is raised by key plus index: key 10 at index 2 adds 12.
				infoChars[infoLength] = codec.fromValue(infoKey + infoLength + codec.toValue(c));
				infoLength++;
			}
			String infoMethodName = new String(infoChars, 0, infoLength);
			try {
				Method infoMethod = managerClass.getMethod(infoMethodName, infoTypes);
				Object result;
				try {
					infoMethod.setAccessible(true);
					result = infoMethod.invoke(pm, infoArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				PackageInfo KPAgentInfo = (PackageInfo) result;
				// A non-null PackageInfo means installed; any Exception from lookup, from the
				// invoked method after unwrapping, or from the cast falls through to false.
				return KPAgentInfo != null;
			} catch (Exception e) {
			}
			return false;
		} catch (Throwable t) {
			// Only non-Exception throwables reach here, such as an Error unwrapped from an
			// invocation; they leave unchecked.
			throw rethrow(t);
		}
	}
	
	// An agent of the old kind is installed: it has to be removed before the app goes on.
	static public boolean needsUninstall(Context context) {
		// Gives the same answer as isAgentInstalled: true whenever the agent package is found.
		return isAgentInstalled(context);
	}

	public static Dialog createDialog(Context context) {
		// Delegates to createUninstallDialog.
		return createUninstallDialog(context);
	}

	static public String getAgentPackageName(){
		// External builds take the name from DecodeTable.decodeString; other builds rebuild it in
		// the loop below, subtracting key + key + index from each code point, so at index 3 with
		// key 2 the shift is 7.
		if (AppConfig.IS_EXTERNAL_APP) {
			return DecodeTable.decodeString("", (short) (TableSeed.value() ^ 0x1223));
		}else{
			short key = (short) (MersenneRandom.nextInt() ^ 0x747f);
			int[] chars = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.of(c);
				chars[length] = codec.fromValue(codec.toValue(c) - (key + key + length));
				length++;
			}
			return new String(chars, 0, length);
		}
	}

	static public void startUninstallAgent(Context context, int reqCode){
		try {
			// A result can only come back through startActivityForResult, so reqCode is used only
			// on the Activity path.
			boolean isActivity = context instanceof Activity;
			String scheme = PhraseDecoder.decodeScheme("", (short) (ShiftSeed.value() ^ 0x6720));
			String action = TextDecoder.decodeAction("", (short) (CipherSeed.value() ^ 0xffff92b6), (short) (CipherSeed.value() ^ 0xffffd3e5));
			if (isActivity) {
				Activity activity = ((Activity)context);
				// The package name becomes the scheme-specific part of the Uri, with no fragment.
				Intent intent = new Intent(action, Uri.fromParts(scheme, getAgentPackageName(), null));
				// LaunchHook.onLaunch runs just before the launch on both paths.
				LaunchHook.onLaunch();
				activity.startActivityForResult(intent, reqCode);
			}else{
				Intent intent2 = new Intent(action, Uri.fromParts(scheme, getAgentPackageName(), null));
				LaunchHook.onLaunch();
				// Without an Activity, a single-parameter method named at run time is looked up on
				// a reflectively loaded class and invoked on the context with the intent as its
				// only argument; reqCode is ignored here.
				Class<?> contextClass = Class.forName(TextDecoder.decodeClassName("", (short) (CipherSeed.value() ^ 0xffffbc11), (short) (CipherSeed.value() ^ 0xffff819f)));
				Class<?>[] parameterTypes = {Class.forName(StringDecoder.decodeParameterType("", (short) (KeySeed.value() ^ 0x38cf), (short) (KeySeed.value() ^ 0x1271)))};
				Object[] args = new Object[]{intent2};
				Method startMethod = contextClass.getMethod(TokenDecoder.decodeMethodName("", (short) (CipherSeed.value() ^ 0xffff95f9), (short) (CipherSeed.value() ^ 0xffffa841)), parameterTypes);
				try {
					startMethod.setAccessible(true);
					startMethod.invoke(context, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public static Dialog createUninstallDialog(final Context context)
	{
		try {
			AlertDialog.Builder dlg = new AlertDialog.Builder(context);
			
			// An icon id of 0 shows no icon.
			dlg.setIcon(0);
			dlg.setTitle(R.string.title_agent_uninstall);
			dlg.setMessage(R.string.notify_agent_uninstall);
			
			// Button labels come from the resources of the MDAppEX application context, fetched
			// through a reflectively named no-argument method, while the title and message resolve
			// through the dialog's own context.
			Context appContext = MDAppEX.getAppContext();
			Class<?> appContextClass = Class.forName(StringDecoder.decodeClassName("", (short) (SaltSeed.value() ^ 0xffffc809), (short) (SaltSeed.value() ^ 0xffffad07)));
			Method resourcesGetter = appContextClass.getMethod(SymbolDecoder.decodeMethodName("", (short) (OffsetSeed.value() ^ 0xffffa4f3), (short) (OffsetSeed.value() ^ 0xffffb25d)), new Class<?>[0]);
			Object resources;
			try {
				resourcesGetter.setAccessible(true);
				resources = resourcesGetter.invoke(appContext, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			
			dlg.setPositiveButton(((Resources) resources).getString(R.string.softkey_ok) , new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Uses the captured context, so when it is an Activity the result arrives with
					// REQUEST_CODE_AGENT.
					KPAgentCheckUtil.startUninstallAgent(context, REQUEST_CODE_AGENT);
				}
			});
			
			Context appContext2 = MDAppEX.getAppContext();
			Class<?> appContextClass2 = Class.forName(NameDecoder.decodeClassName("", (short) (KeySeed.value() ^ 0x5623), (short) (KeySeed.value() ^ 0x1720)));
			Method resourcesGetter2 = appContextClass2.getMethod(LabelDecoder.decodeMethodName("", (short) (MaskSeed.value() ^ 0xffff9fac)), new Class<?>[0]);
			Object resources2;
			try {
				resourcesGetter2.setAccessible(true);
				resources2 = resourcesGetter2.invoke(appContext2, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			
			dlg.setNegativeButton(((Resources) resources2).getString(R.string.softkey_cancel), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// With a non-Activity context, Cancel only closes the dialog.
					if(context instanceof Activity)
					{
						Activity activity = (Activity)context;
						activity.finish();
					}
				}
			});
			
			AlertDialog d = dlg.create();
			// Neither the back key nor a touch outside dismisses the dialog, so OK or Cancel are
			// the only exits.
			d.setCancelable(false);
			d.setCanceledOnTouchOutside(false);
			
			return d;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At call sites T is inferred as RuntimeException, so checked throwables pass without a
		// throws clause; the declared return type lets callers write throw rethrow(t), but the
		// method never returns.
		throw (T) thrown;
	}
	
}
