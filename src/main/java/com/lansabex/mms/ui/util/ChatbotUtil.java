/*
 * Starts a chat app for a channel, or a fallback, and hands it a login payload built from the
 * stored token. launchChatbot decodes package, activity and key names at run time, wraps the token
 * and channel id in JSON, and encodes it. It then picks a target from the build type and from
 * which packages are installed and logged in. Every start goes through startActivitySafely or
 * startChooser, which log exceptions as warnings. openAppChooser is the last resort when neither
 * package is installed, and anything that is not an Exception escapes unchecked through rethrow.
 */
package com.lansabex.mms.ui.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.IntentHelper;
import app.ui.KeyStrings;
import app.ui.EncodedConfig;
import app.ui.MailJsonSender;
import app.ui.MaskSource;
import app.ui.MersenneRandom;
import app.ui.MessageStrings;
import app.ui.NameStrings;
import app.ui.ObfuscatedStrings3;
import app.ui.OffsetSource;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.ShiftSource;
import app.ui.SlotStore;
import app.ui.EnvironmentCheck;
import app.ui.TextDecoder;
import app.ui.TypeStrings;
import app.ui.XorSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatbotUtil {
	/**
	 * Each branch below returns right after its one launch, so at most one thing is started per
	 * call. Exceptions while decoding the package names or reading the token fall outside the
	 * inner try, so they leave through rethrow to the caller. Exceptions after that point are
	 * logged as warnings, and the method then returns normally.
	 */
	public void launchChatbot(final Context context, final String channelId) {
        try {
            // Prepare target package names
            short debugSeed = (short) (ShiftSource.value() ^ 0xffffc52d);
            int[] debugChars = new int["".length()];
            CharStream debugStream = new CharStream("");
            int debugLength = 0;
            while (debugStream.hasNext()) {
                int c = debugStream.next();
                Codec codec = Codec.forChar(c);
                // In Java + binds tighter than ^, so the subtracted shift is KEY[i % KEY.length] ^
                // (debugSeed + i). The key index wraps modulo the table length, so output of any
                // length reuses the table.
                debugChars[debugLength] = codec.encode(codec.decode(c) - (DecodeTable.KEY[debugLength % DecodeTable.KEY.length] ^ debugSeed + debugLength));
                debugLength++;
            }
            final String debugPackage = new String(debugChars, 0, debugLength);

            // Same scheme as above, except the shift is added rather than subtracted, and the seed
            // appears twice: KEY[i % KEY.length] ^ (2·releaseSeed + i).
            short releaseSeed = (short) (SlotStore.loadSeed32() ^ 0x3d6b);
            int[] releaseChars = new int["".length()];
            CharStream releaseStream = new CharStream("");
            int releaseLength = 0;
            while (releaseStream.hasNext()) {
                int c = releaseStream.next();
                Codec codec = Codec.forChar(c);
                int decoded = codec.decode(c);
                releaseChars[releaseLength] = codec.encode((DecodeTable.KEY[releaseLength % DecodeTable.KEY.length] ^ releaseSeed + releaseSeed + releaseLength) + decoded);
                releaseLength++;
            }
            // debugPackage and releasePackage are decoded once here, and every branch of the
            // non-external build reads them.
            final String releasePackage = new String(releaseChars, 0, releaseLength);

            // The token is read for the state returned by IntentHelper.getState. This happens
            // outside the inner try, so a failure here is rethrown to the caller rather than
            // logged.
            String token = SettingsStore3.getInstance().getToken
            		(MDApp.getAppContext()
            		, IntentHelper.getState(MDApp.getAppContext()));

            try {
    	        // Build the channel login token as JSON
    	        JSONObject tokenJson = new JSONObject();
    	        // Payload shape: one field holds the token, and a second holds a one-element array
    	        // with channelId. Both keys are decoded at run time. A JSONException from building
    	        // it is reported by the first catch below.
    	        final String sKey =
    	        ObfuscatedStrings3.decodeWithIndex("" , (short)(SeedGenerator.nextInt() ^ 0xbdd));
    	        tokenJson.put(sKey, token);
    	        JSONArray arr = new JSONArray();
    	        arr.put(channelId);

    	        String arrStr = BundleParser.decodeChars("" , (short)(SlotStore.loadSeed32() ^ 0x22fd), (short)(SlotStore.loadSeed32() ^ 0x4983));
    	        tokenJson.put(arrStr, arr);
    	        // encodedData is the value every chat-app branch attaches as an extra. The token
    	        // goes into the encoder twice, once inside the JSON and once as a separate
    	        // argument.
    	        String encodedData = MailJsonSender.encode(tokenJson.toString(), MDApp.getAppContext(), token);

    	        final Context appContext = MDApp.getAppContext();

    	        // A no-argument public method, found by decoded class and method names, is called
    	        // on the application context. Its result is cast to PackageManager, so those names
    	        // must resolve to a method returning one. Otherwise the ClassCastException or
    	        // lookup failure is logged by the Exception handler.
    	        final String classNameOfRequest = BufferAndMathUtils.transformText("" , (short)(SeedGenerator.nextInt() ^ 0x6b6d), (short)(SeedGenerator.nextInt() ^ 0x221d));
    	        final Class<?> clazzOfRequest = Class.forName(classNameOfRequest);
    	        final Class<?>[] paramTypesForRequest = new Class<?>[0];
    	        final Object[] paramValuesForRequest = new Object[0];

    	        final String methodNameOfRequest = CryptoUtils.decodeStringB("" , (short)(SlotStore.loadSeed32() ^ 0x18ac), (short)(SlotStore.loadSeed32() ^ 0x24e0));
    	        final Method methodObjOfRequest = clazzOfRequest.getMethod(methodNameOfRequest , paramTypesForRequest);

    	        Object objectOfRequest;
    			try {
    				methodObjOfRequest.setAccessible(true);
    				objectOfRequest = methodObjOfRequest.invoke(appContext, paramValuesForRequest);
    			} catch (InvocationTargetException e) {
    			    // Unwrapping the cause lets the invoked method's own exception surface instead
    			    // of the reflection wrapper. The catch blocks and log messages then see the
    			    // real failure.
    			    throw e.getCause();
    			}

    	        // PackageManager instance used to check installed packages
    			final PackageManager pm = (PackageManager)objectOfRequest;
    			// This flag picks between two schemes. The external build targets one configured
    			// package or a fallback link. The other build chooses among the release and debug
    			// packages.
    			final boolean externalApp = AppConfig.IS_EXTERNAL_APP;

    	        // The added shift is 2·activitySeed + i. The resulting activity name serves as the
    	        // external intent's class and as the activity checked by both login checks.
    	        short activitySeed = (short) (SlotStore.loadSeed32() ^ 0x732e);
    	        int[] activityChars = new int["".length()];
    	        CharStream activityStream = new CharStream("");
    	        int activityLength = 0;
    	        while (activityStream.hasNext()) {
    	            int c = activityStream.next();
    	            Codec codec = Codec.forChar(c);
    	            activityChars[activityLength] = codec.encode(activitySeed + activitySeed + activityLength + codec.decode(c));
    	            activityLength++;
    	        }
    	        final String activityName = new String(activityChars, 0, activityLength);

    	        // Determine which package to use based on build type
    	        if (externalApp) {
    	        	// Builds an explicit intent to the decoded activity inside
    	        	// EncodedConfig.EXTERNAL_PACKAGE. It carries LAUNCH_SOURCE and the encoded
    	        	// payload under two decoded keys.
    	        	if (IDevice.isPackageInstalled(pm, EncodedConfig.EXTERNAL_PACKAGE)) {
    	                Intent chatbotIntent = new Intent();
    					chatbotIntent.setClassName(EncodedConfig.EXTERNAL_PACKAGE, activityName);

    	                short sourceKeySeed = (short) (XorSource.value() ^ 0xffffbb14);
    	                int[] sourceKeyChars = new int["".length()];
    	                CharStream sourceKeyStream = new CharStream("");
    	                int sourceKeyLength = 0;
    	                while (sourceKeyStream.hasNext()) {
    	                    int c = sourceKeyStream.next();
    	                    Codec codec = Codec.forChar(c);
    	                    // The subtracted shift is 3·sourceKeySeed + i, with the seed added
    	                    // three times before the position.
    	                    sourceKeyChars[sourceKeyLength] = codec.encode(codec.decode(c) - (sourceKeySeed + sourceKeySeed + sourceKeySeed + sourceKeyLength));
    	                    sourceKeyLength++;
    	                }
    	                String sourceKey = new String(sourceKeyChars, 0, sourceKeyLength);
    	                chatbotIntent.putExtra(sourceKey, EncodedConfig.LAUNCH_SOURCE);

    	                // Include payload in the intent
    	                String intentKey1 = TextDecoder.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffffed8b),
    	                		(short) (RuntimeState.initCachedValue() ^ 0xffffcf8f));
    	                chatbotIntent.putExtra(intentKey1, encodedData);

    	                // This launch uses the application context rather than the caller's.
    	                // startActivitySafely then decides from the context type whether the
    	                // new-task flag is set.
    	                startActivitySafely(MDApp.getAppContext(), chatbotIntent);
    	                return;
    	            } else {
    	                // External app not installed: open the fallback link
    	        		final String actionString = TextDecoder.decodeInterleaved("", (short) (SlotStore.loadSeed32() ^ 0x2c),
    	        				(short) (SlotStore.loadSeed32() ^ 0x6b60));
    					final Uri uri = Uri.parse(EncodedConfig.FALLBACK_URL);
    					startActivitySafely(context, new Intent(actionString, uri));
    					return;
    	            }
    	        } else {
    	            // releaseLoggedIn short-circuits, so the login check runs only when the
    	            // release package is installed. The debug condition below does the same inside
    	            // its if.
    	            boolean releaseInstalled = IDevice.isPackageInstalled(pm, releasePackage);
    	            boolean releaseLoggedIn = releaseInstalled
    	            		&& IDevice.isLoggedIn(pm, releasePackage, activityName);
    	            boolean debugInstalled = IDevice.isPackageInstalled(pm, debugPackage);
    	            // Priority order: debug logged in, then release logged in, then both
    	            // installed, then release only, then neither, then debug only. For example, if
    	            // both are installed and both logged in, the debug package starts, because its
    	            // check runs first.
    	            if (debugInstalled
    	            		&& IDevice.isLoggedIn(pm, debugPackage, activityName)) {
    					startActivitySafely(MDApp.getAppContext(), buildChatIntent(debugPackage, encodedData));
    					return;
    	            }
    	            // Reached only when debug is absent or not logged in. For example, release
    	            // installed and logged in with debug installed but not logged in lands here
    	            // and gets the payload.
    	            if (releaseLoggedIn) {
    					startActivitySafely(MDApp.getAppContext(), buildChatIntent(releasePackage, encodedData));
    					return;
    	            }

    	            // Here both packages are installed but neither is logged in. Each package's
    	            // launch intent comes from calling a decoded one-argument method on pm with
    	            // the package name. The two intents are offered in a chooser without the
    	            // payload.
    	            if (releaseInstalled && debugInstalled) {
    	            	// Both installed but neither logged in: let the user choose
    		            List<Intent> chooserIntents = new ArrayList<>();

    		            short releaseClassSeed = (short) (XorSource.value() ^ 0xffffc89e);
    		            short releaseClassOffset = (short) (XorSource.value() ^ 0xffffee87);
    		            int[] releaseClassChars = new int["".length()];
    		            CharStream releaseClassStream = new CharStream("");
    		            int releaseClassLength = 0;
    		            while (releaseClassStream.hasNext()) {
    		                int c = releaseClassStream.next();
    		                Codec codec = Codec.forChar(c);
    		                // The added shift is releaseClassSeed + i - releaseClassOffset.
    		                // Class.forName throws for a name that does not resolve, and that is
    		                // logged by the Exception handler.
    		                releaseClassChars[releaseClassLength] = codec.encode(releaseClassSeed + releaseClassLength + codec.decode(c) - releaseClassOffset);
    		                releaseClassLength++;
    		            }
    		            final Class<?> releaseLookupClass = Class.forName(new String(releaseClassChars, 0, releaseClassLength));
    		            final Class<?>[] releaseLookupParams = new Class<?>[1];

    		            short releaseParamSeed = (short) (SlotStore.loadSeed32() ^ 0x286c);
    		            short releaseParamOffset = (short) (SlotStore.loadSeed32() ^ 0x3c54);
    		            int[] releaseParamChars = new int["".length()];
    		            CharStream releaseParamStream = new CharStream("");
    		            int releaseParamLength = 0;
    		            while (releaseParamStream.hasNext()) {
    		                int c = releaseParamStream.next();
    		                Codec codec = Codec.forChar(c);
    		                // Same shape as the class loop, but the offset is added rather than
    		                // subtracted.
    		                releaseParamChars[releaseParamLength] = codec.encode(releaseParamSeed + releaseParamLength + codec.decode(c) + releaseParamOffset);
    		                releaseParamLength++;
    		            }
    		            releaseLookupParams[0] = Class.forName(new String(releaseParamChars, 0, releaseParamLength));
    		            final Object[] releaseLookupArgs = new Object[]{releasePackage};

    		            short releaseMethodSeed = (short) (MersenneRandom.nextInt() ^ 0x4a15);
    		            int[] releaseMethodChars = new int["".length()];
    		            CharStream releaseMethodStream = new CharStream("");
    		            int releaseMethodLength = 0;
    		            while (releaseMethodStream.hasNext()) {
    		                int c = releaseMethodStream.next();
    		                Codec codec = Codec.forChar(c);
    		                // The subtracted shift is releaseMethodSeed ^ i, so neighbouring
    		                // positions differ only in the low bits.
    		                releaseMethodChars[releaseMethodLength] = codec.encode(codec.decode(c) - (releaseMethodSeed ^ releaseMethodLength));
    		                releaseMethodLength++;
    		            }
    		            final Method releaseLookup = releaseLookupClass.getMethod(new String(releaseMethodChars, 0, releaseMethodLength), releaseLookupParams);
    		            Object releaseIntent;
    		            try {
    		                releaseLookup.setAccessible(true);
    		                releaseIntent = releaseLookup.invoke(pm, releaseLookupArgs);
    		            } catch (InvocationTargetException e) {
    		                throw e.getCause();
    		            }
    		            // The cast assumes the reflective call returns an Intent. Release is added
    		            // first, so startChooser makes it the chooser's main target and passes
    		            // debug as the extra entry.
    		            chooserIntents.add((Intent) releaseIntent);

    		            short debugClassSeed = (short) (OffsetSource.value() ^ 0x3afd);
    		            int[] debugClassChars = new int["".length()];
    		            CharStream debugClassStream = new CharStream("");
    		            int debugClassLength = 0;
    		            while (debugClassStream.hasNext()) {
    		                int c = debugClassStream.next();
    		                Codec codec = Codec.forChar(c);
    		                // The parentheses make the XOR happen before the addition:
    		                // (debugClassSeed ^ i) + decoded character.
    		                debugClassChars[debugClassLength] = codec.encode((debugClassSeed ^ debugClassLength) + codec.decode(c));
    		                debugClassLength++;
    		            }
    		            final Class<?> debugLookupClass = Class.forName(new String(debugClassChars, 0, debugClassLength));
    		            final Class<?>[] debugLookupParams = new Class<?>[1];

    		            final String debugParamName = DecodeTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdb0b));
    		            debugLookupParams[0] = Class.forName(debugParamName);
    		            final Object[] debugLookupArgs = new Object[]{debugPackage};

    		            short debugMethodSeed = (short) (SlotStore.loadSeed32() ^ 0xeb5);
    		            int[] debugMethodChars = new int["".length()];
    		            CharStream debugMethodStream = new CharStream("");
    		            int debugMethodLength = 0;
    		            while (debugMethodStream.hasNext()) {
    		                int c = debugMethodStream.next();
    		                Codec codec = Codec.forChar(c);
    		                // The subtracted shift is 2·debugMethodSeed + i.
    		                debugMethodChars[debugMethodLength] = codec.encode(codec.decode(c) - (debugMethodSeed + debugMethodSeed + debugMethodLength));
    		                debugMethodLength++;
    		            }
    		            final Method debugLookup = debugLookupClass.getMethod(new String(debugMethodChars, 0, debugMethodLength), debugLookupParams);
    		            Object debugIntent;
    		            try {
    		                debugLookup.setAccessible(true);
    		                debugIntent = debugLookup.invoke(pm, debugLookupArgs);
    		            } catch (InvocationTargetException e) {
    		                throw e.getCause();
    		            }
    		            chooserIntents.add((Intent) debugIntent);
    		            final Context titleContext = MDApp.getAppContext();

    		            short titleClassSeed = (short) (MersenneRandom.nextInt() ^ 0x36d8);
    		            short titleClassStep = (short) (MersenneRandom.nextInt() ^ 0x447d);
    		            int[] titleClassChars = new int["".length()];
    		            CharStream titleClassStream = new CharStream("");
    		            int titleClassLength = 0;
    		            while (titleClassStream.hasNext()) {
    		                int c = titleClassStream.next();
    		                Codec codec = Codec.forChar(c);
    		                // i * step ^ seed groups as (i·step) ^ seed, because * binds tighter
    		                // than ^. With step 3 at i = 2, for example, 6 is XORed with the seed.
    		                titleClassChars[titleClassLength] = codec.encode(codec.decode(c) - (titleClassLength * titleClassStep ^ titleClassSeed));
    		                titleClassLength++;
    		            }
    		            final Class<?> titleClass = Class.forName(new String(titleClassChars, 0, titleClassLength));
    		            // The title comes from a decoded one-int method called on the application
    		            // context with R.string.apps_connection_create_chat. Its result is cast to
    		            // String for the chooser.
    		            final Class<?>[] titleParams = new Class<?>[]{int.class};
    		            final Object[] titleArgs = new Object[]{R.string.apps_connection_create_chat};

    		            short titleMethodSeed = (short) (MersenneRandom.nextInt() ^ 0x3a57);
    		            int[] titleMethodChars = new int["".length()];
    		            CharStream titleMethodStream = new CharStream("");
    		            int titleMethodLength = 0;
    		            while (titleMethodStream.hasNext()) {
    		                int c = titleMethodStream.next();
    		                Codec codec = Codec.forChar(c);
    		                titleMethodChars[titleMethodLength] = codec.encode(titleMethodSeed + titleMethodSeed + titleMethodSeed + titleMethodLength + codec.decode(c));
    		                titleMethodLength++;
    		            }
    		            final Method titleMethod = titleClass.getMethod(new String(titleMethodChars, 0, titleMethodLength), titleParams);
    		            Object chooserTitle;
    		            try {
    		                titleMethod.setAccessible(true);
    		                chooserTitle = titleMethod.invoke(titleContext, titleArgs);
    		            } catch (InvocationTargetException e) {
    		                throw e.getCause();
    		            }
    					// The chooser launches from the caller's context, not from the application
    					// context.
    					startChooser(context, (String) chooserTitle, chooserIntents);
    		            return;
    	            }

    	            // Only release is installed, and it is not logged in. Its launch intent from
    	            // pm starts directly, with no payload attached.
    	            if (releaseInstalled) {
    	            	final Context launchContext = MDApp.getAppContext();

    	            	short lookupClassSeed = (short) (SeedGenerator.nextInt() ^ 0x2fa8);
    	            	int[] lookupClassChars = new int["".length()];
    	            	CharStream lookupClassStream = new CharStream("");
    	            	int lookupClassLength = 0;
    	            	while (lookupClassStream.hasNext()) {
    	            	    int c = lookupClassStream.next();
    	            	    Codec codec = Codec.forChar(c);
    	            	    // As in the debug package loop, precedence gives KEY[i % KEY.length] ^
    	            	    // (lookupClassSeed + i) as the subtracted shift.
    	            	    lookupClassChars[lookupClassLength] = codec.encode(codec.decode(c) - (DecodeTable.KEY[lookupClassLength % DecodeTable.KEY.length] ^ lookupClassSeed + lookupClassLength));
    	            	    lookupClassLength++;
    	            	}
    	            	final Class<?> lookupClass = Class.forName(new String(lookupClassChars, 0, lookupClassLength));
    	            	final Class<?>[] lookupParams = new Class<?>[1];

    	            	short lookupParamSeed = (short) (MersenneRandom.nextInt() ^ 0x5ee3);
    	            	int[] lookupParamChars = new int["".length()];
    	            	CharStream lookupParamStream = new CharStream("");
    	            	int lookupParamLength = 0;
    	            	while (lookupParamStream.hasNext()) {
    	            	    int c = lookupParamStream.next();
    	            	    Codec codec = Codec.forChar(c);
    	            	    int decoded = codec.decode(c);
    	            	    // The added shift is KEY[i % KEY.length] ^ (2·lookupParamSeed + i).
    	            	    lookupParamChars[lookupParamLength] = codec.encode((DecodeTable.KEY[lookupParamLength % DecodeTable.KEY.length] ^ lookupParamSeed + lookupParamSeed + lookupParamLength) + decoded);
    	            	    lookupParamLength++;
    	            	}
    	            	lookupParams[0] = Class.forName(new String(lookupParamChars, 0, lookupParamLength));
    	            	final Object[] lookupArgs = new Object[]{releasePackage};

    	            	short lookupMethodSeed = (short) (SeedGenerator.nextInt() ^ 0x76e8);
    	            	int[] lookupMethodChars = new int["".length()];
    	            	CharStream lookupMethodStream = new CharStream("");
    	            	int lookupMethodLength = 0;
    	            	while (lookupMethodStream.hasNext()) {
    	            	    int c = lookupMethodStream.next();
    	            	    Codec codec = Codec.forChar(c);
    	            	    // The added shift is lookupMethodSeed + i.
    	            	    lookupMethodChars[lookupMethodLength] = codec.encode(lookupMethodSeed + lookupMethodLength + codec.decode(c));
    	            	    lookupMethodLength++;
    	            	}
    	            	final Method lookup = lookupClass.getMethod(new String(lookupMethodChars, 0, lookupMethodLength), lookupParams);
    	            	Object lookupIntent;
    	            	try {
    	            	    lookup.setAccessible(true);
    	            	    lookupIntent = lookup.invoke(pm, lookupArgs);
    	            	} catch (InvocationTargetException e) {
    	            	    throw e.getCause();
    	            	}
    	            	startActivitySafely(launchContext, (Intent) lookupIntent);
    	            	return;
    	            }

    	            // Neither package is installed. openAppChooser receives pm and the application
    	            // context, and no payload is passed.
    	            if (!debugInstalled) {
    	            	// Neither package installed
    	            	openAppChooser(pm, MDApp.getAppContext());
    	            	return;
    	            }

    	            // Only debug remains, installed but not logged in. Its launch intent is
    	            // started the same way as in the release-only case, again without the payload.
    	            final Context launchContext = MDApp.getAppContext();
    	            final String lookupClassName = BundleParser.decodeChars(
    	            		"" , (short)(MersenneRandom.nextInt() ^ 0x331a), (short)(MersenneRandom.nextInt() ^ 0x21bd));
    	            final Class<?> lookupClass = Class.forName(lookupClassName);
    	            final Class<?>[] lookupParams = new Class<?>[1];

    	            short lookupParamSeed = (short) (SeedGenerator.nextInt() ^ 0x70b5);
    	            short lookupParamOffset = (short) (SeedGenerator.nextInt() ^ 0x4c9c);
    	            int[] lookupParamChars = new int["".length()];
    	            CharStream lookupParamStream = new CharStream("");
    	            int lookupParamLength = 0;
    	            while (lookupParamStream.hasNext()) {
    	                int c = lookupParamStream.next();
    	                Codec codec = Codec.forChar(c);
    	                // Both (lookupParamSeed + i) and the separate offset are subtracted from
    	                // the decoded character.
    	                lookupParamChars[lookupParamLength] = codec.encode(codec.decode(c) - (lookupParamSeed + lookupParamLength) - lookupParamOffset);
    	                lookupParamLength++;
    	            }
    	            lookupParams[0] = Class.forName(new String(lookupParamChars, 0, lookupParamLength));
    	            final Object[] lookupArgs = new Object[]{debugPackage};

    	            final String lookupMethodName = CryptoUtils.decodeStringB("" , (short)(XorSource.value() ^ 0xffff9623), (short)(XorSource.value() ^ 0xfffff9f0));
    	            final Method lookup = lookupClass.getMethod(lookupMethodName, lookupParams);
    	            Object lookupIntent;
    	            try {
    	                lookup.setAccessible(true);
    	                lookupIntent = lookup.invoke(pm, lookupArgs);
    	            } catch (InvocationTargetException e) {
    	                throw e.getCause();
    	            }
    	            startActivitySafely(launchContext, (Intent) lookupIntent);
    	            return;
    	        }
            } catch (final JSONException e) {
                // Handle JSON construction errors
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("" , (short)(RuntimeState.initCachedValue() ^ 0xffffbb13)) + e.getMessage(), Log.WARN);
            } catch (final Exception e) {
                // General error handling
                IMDLog.push(MDApp.GLOBAL_TAG, MessageStrings.decodeMessage("", (short) (RuntimeState.initCachedValue() ^ 0xffff8ab1)) + e.getMessage(), Log.WARN);
    		}
        } catch (Throwable thrown) {
            // This catch receives throwables that are not Exceptions from the inner part, plus
            // anything thrown while building the package names and token. rethrow passes them on
            // unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the explicit intent for a logged-in release or debug package. The decoded class name
     * is the same for either package, and LAUNCH_SOURCE and data go under decoded keys. Nothing is
     * started here; callers pass the result to startActivitySafely.
     */
    private Intent buildChatIntent(String pkg, String data) {
        Intent intent = new Intent();
        short classSeed = (short) (SeedGenerator.nextInt() ^ 0x1ca7);
        short classOffset = (short) (SeedGenerator.nextInt() ^ 0x127b);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int classLength = 0;
        while (classStream.hasNext()) {
            int c = classStream.next();
            Codec codec = Codec.forChar(c);
            // The added shift is classSeed + i + classOffset.
            classChars[classLength] = codec.encode(classSeed + classLength + codec.decode(c) + classOffset);
            classLength++;
        }
        intent.setClassName(pkg, new String(classChars, 0, classLength));
        intent.putExtra(KeyStrings.decode("", (short) (MaskSource.value() ^ 0xffffda05)), EncodedConfig.LAUNCH_SOURCE);

        short dataKeySeed = (short) (SlotStore.loadSeed32() ^ 0x78fe);
        int[] dataKeyChars = new int["".length()];
        CharStream dataKeyStream = new CharStream("");
        int dataKeyLength = 0;
        while (dataKeyStream.hasNext()) {
            int c = dataKeyStream.next();
            Codec codec = Codec.forChar(c);
            // The added shift is (dataKeySeed ^ i).
            dataKeyChars[dataKeyLength] = codec.encode((dataKeySeed ^ dataKeyLength) + codec.decode(c));
            dataKeyLength++;
        }
        intent.putExtra(new String(dataKeyChars, 0, dataKeyLength), data);
        return intent;
    }

    /**
     * Offers one app for a decoded link. It queries pm for activities matching an intent built
     * from a decoded action and URI, then wraps the first match in a LabeledIntent inside a
     * chooser. If nothing matches, it returns without starting anything. Every throwable, checked
     * or not, leaves through rethrow, so the caller's handlers decide how it is reported.
     */
    private void openAppChooser(PackageManager pm, Context context) {
		try {
			List<Intent> selectedIntents = new ArrayList<>();
			final Uri uri = Uri.parse(MessageStrings.decodeLink("", (short) (MersenneRandom.nextInt() ^ 0x68c2)));
			final String action = ObfuscatedStrings3.decodeWithIndex("", (short) (XorSource.value() ^ 0xfffff6c6));
			final Intent eMailIntent = new Intent(action, uri);

			short queryClassSeed = (short) (MersenneRandom.nextInt() ^ 0x5f15);
			short queryClassStep = (short) (MersenneRandom.nextInt() ^ 0x24e9);
			int[] queryClassChars = new int["".length()];
			CharStream queryClassStream = new CharStream("");
			int queryClassLength = 0;
			while (queryClassStream.hasNext()) {
				int c = queryClassStream.next();
				Codec codec = Codec.forChar(c);
				// The added shift is (i·queryClassStep) ^ queryClassSeed, because * binds tighter
				// than ^.
				queryClassChars[queryClassLength] = codec.encode((queryClassLength * queryClassStep ^ queryClassSeed) + codec.decode(c));
				queryClassLength++;
			}
			final Class<?> clazz = Class.forName(new String(queryClassChars, 0, queryClassLength));
			// The parameter types are a decoded class plus int, and the arguments are eMailIntent
			// and flag 0. So the decoded names must pick a two-argument method on pm whose result
			// is a List of ResolveInfo.
			final Class<?>[] typeString_flag = new Class<?>[2];

			short queryParamSeed = (short) (SlotStore.loadSeed32() ^ 0x362d);
			short queryParamOffset = (short) (SlotStore.loadSeed32() ^ 0x44fb);
			int[] queryParamChars = new int["".length()];
			CharStream queryParamStream = new CharStream("");
			int queryParamLength = 0;
			while (queryParamStream.hasNext()) {
				int c = queryParamStream.next();
				Codec codec = Codec.forChar(c);
				// (queryParamSeed + i) and queryParamOffset are both subtracted.
				queryParamChars[queryParamLength] = codec.encode(codec.decode(c) - (queryParamSeed + queryParamLength) - queryParamOffset);
				queryParamLength++;
			}
			typeString_flag[0] = Class.forName(new String(queryParamChars, 0, queryParamLength));
			typeString_flag[1] = int.class;
			final Object[] typeListData = new Object[] {eMailIntent, 0};
			Method method = clazz.getMethod(CryptoUtils.decodeStringB("", (short) (XorSource.value() ^ 0xffffbf58),
					(short) (XorSource.value() ^ 0xffffa1ef)), typeString_flag);
			Object resolved;
			try {
				method.setAccessible(true);
				resolved = method.invoke(pm, typeListData);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}

			// Only the first resolved activity is offered
			Iterator<?> iterator = ((List<?>) resolved).iterator();
			if (iterator.hasNext()) {
				ResolveInfo ri = (ResolveInfo) iterator.next();
				String activityName = ri.activityInfo.name;
				String packageName = ri.activityInfo.packageName;
				// The icon resource id is taken from the matched activity. setComponent pins
				// eMailIntent to that exact activity, so the chooser entry cannot resolve to
				// another app.
				int iconRes = ri.activityInfo.icon;
				eMailIntent.setComponent(new ComponentName(packageName, activityName));

				short sourceClassSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff9a63);
				int[] sourceClassChars = new int["".length()];
				CharStream sourceClassStream = new CharStream("");
				int sourceClassLength = 0;
				while (sourceClassStream.hasNext()) {
					int c = sourceClassStream.next();
					Codec codec = Codec.forChar(c);
					// The added shift is 2·sourceClassSeed + i.
					sourceClassChars[sourceClassLength] = codec.encode(sourceClassSeed + sourceClassSeed + sourceClassLength + codec.decode(c));
					sourceClassLength++;
				}
				// A decoded no-argument method is invoked on the context, and its String result
				// becomes the LabeledIntent's source package. LabeledIntent looks up the icon
				// resource in that package.
				Class<?> clazz2 = Class.forName(new String(sourceClassChars, 0, sourceClassLength));
				Method method2 = clazz2.getMethod(ObfuscatedStrings3.decodeWithOffset("",
						(short) (OffsetSource.value() ^ 0x41be)), new Class<?>[0]);
				Object source;
				try {
					method2.setAccessible(true);
					source = method2.invoke(context, new Object[0]);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String sourcePackage = (String) source;
				String label = TextDecoder.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0x6ef5), (short) (SeedGenerator.nextInt() ^ 0x2709));
				LabeledIntent linkIntent = new LabeledIntent(eMailIntent, sourcePackage, label, iconRes);
				selectedIntents.add(linkIntent);
			}

			// This guard handles the no-match case, so no chooser with an empty extra is shown.
			if (selectedIntents.isEmpty()) {
				return;
			}

			// The chooser wraps an empty Intent and receives the labeled intent through an extra
			// under a decoded key. It is started from the context passed in.
			final Intent mainIntent = Intent.createChooser(new Intent(),
					TextDecoder.decodeInterleaved("", (short) (RuntimeState.initCachedValue() ^ 0xfffff631), (short) (RuntimeState.initCachedValue() ^ 0xffffc0e5)));
			Parcelable[] parcelables = selectedIntents.toArray(new Parcelable[0]);
			mainIntent.putExtra(BundleParser.decodeKey("",
					(short) (RuntimeState.initCachedValue() ^ 0xffff93e6), (short) (RuntimeState.initCachedValue() ^ 0xffff8170)), parcelables);
			startActivitySafely(context, mainIntent);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Starts vIntent by reflectively invoking a decoded one-argument method on context. Which
	 * class and method names are decoded depends on whether context is an Activity. Any Exception,
	 * including the unwrapped cause of a failed start, is logged at WARN and swallowed, so callers
	 * cannot tell a launch failed. Throwables that are not Exceptions escape through rethrow.
	 */
	private void startActivitySafely(final Context context, final Intent vIntent) {
		try {
			try {
				if (!(context instanceof Activity)) {
					// Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a
					// non-Activity context. setFlags replaces every flag already on the intent
					// instead of adding to it, so flags set earlier by a caller do not survive
					// this path.
					vIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					// EnvironmentCheck.check() runs before each reflective start here and in
					// startChooser. An Exception from it is logged the same way as a failed
					// launch.
					EnvironmentCheck.check();
					short startClassSeed = (short) (SeedGenerator.nextInt() ^ 0x518);
					int[] startClassChars = new int["".length()];
					CharStream startClassStream = new CharStream("");
					int startClassLength = 0;
					while (startClassStream.hasNext()) {
						int c = startClassStream.next();
						Codec codec = Codec.forChar(c);
						// The subtracted shift is startClassSeed + i.
						startClassChars[startClassLength] = codec.encode(codec.decode(c) - (startClassSeed + startClassLength));
						startClassLength++;
					}
					final Class<?> clazzOfActStart = Class.forName(new String(startClassChars, 0, startClassLength));
					final Class<?>[] paramTypesForActStart = new Class<?>[1];

					short startParamSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd187);
					int[] startParamChars = new int["".length()];
					CharStream startParamStream = new CharStream("");
					int startParamLength = 0;
					while (startParamStream.hasNext()) {
						int c = startParamStream.next();
						Codec codec = Codec.forChar(c);
						// The subtracted shift is 2·startParamSeed + i.
						startParamChars[startParamLength] = codec.encode(codec.decode(c) - (startParamSeed + startParamSeed + startParamLength));
						startParamLength++;
					}
					paramTypesForActStart[0] = Class.forName(new String(startParamChars, 0, startParamLength));
					final Object[] paramValuesForActStart = new Object[] {vIntent};

					short startMethodSeed = (short) (SeedGenerator.nextInt() ^ 0x8f7);
					short startMethodStep = (short) (SeedGenerator.nextInt() ^ 0x5538);
					int[] startMethodChars = new int["".length()];
					CharStream startMethodStream = new CharStream("");
					int startMethodLength = 0;
					while (startMethodStream.hasNext()) {
						int c = startMethodStream.next();
						Codec codec = Codec.forChar(c);
						// The subtracted shift is (i·startMethodStep) ^ startMethodSeed.
						startMethodChars[startMethodLength] = codec.encode(codec.decode(c) - (startMethodLength * startMethodStep ^ startMethodSeed));
						startMethodLength++;
					}
					final Method methodObjOfActStart = clazzOfActStart.getMethod(new String(startMethodChars, 0, startMethodLength), paramTypesForActStart);
					try {
						methodObjOfActStart.setAccessible(true);
						methodObjOfActStart.invoke(context, paramValuesForActStart);
						// Returning here keeps the Activity path below from making a second start
						// of the same intent.
						return;
					} catch (InvocationTargetException e) {
					    throw e.getCause();
					}
				}

				// For an Activity context no flag is set, so the started activity normally joins
				// the caller's task.
				EnvironmentCheck.check();
				final String classNameOfStart = NameStrings.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffcaff),
						(short) (RuntimeState.initCachedValue() ^ 0xffffca85));
				final Class<?> clazzOfActStart = Class.forName(classNameOfStart);
				final Class<?>[] paramTypesForActStart = new Class<?>[1];
				paramTypesForActStart[0] = Class.forName(KeyStrings.decode("", (short) (ShiftSource.value() ^ 0xffffe497)));
				final Object[] paramValuesForActStart = new Object[] {vIntent};

				short startMethodSeed = (short) (SlotStore.loadSeed32() ^ 0x4113);
				int[] startMethodChars = new int["".length()];
				CharStream startMethodStream = new CharStream("");
				int startMethodLength = 0;
				while (startMethodStream.hasNext()) {
					int c = startMethodStream.next();
					Codec codec = Codec.forChar(c);
					// The added shift is (startMethodSeed ^ i).
					startMethodChars[startMethodLength] = codec.encode((startMethodSeed ^ startMethodLength) + codec.decode(c));
					startMethodLength++;
				}
				final Method methodObjOfActStart = clazzOfActStart.getMethod(new String(startMethodChars, 0, startMethodLength), paramTypesForActStart);
				try {
					methodObjOfActStart.setAccessible(true);
					methodObjOfActStart.invoke(context, paramValuesForActStart);
					return;
				} catch (InvocationTargetException e) {
				    throw e.getCause();
				}
			} catch (Exception e) {
				// The message is a decoded prefix followed by the exception's message. A null
				// message concatenates as the text null.
				IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff8357)) + e.getMessage(), Log.WARN);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }

	/**
	 * Builds a chooser whose main target is the first intent and whose extra array holds the rest,
	 * then starts it from context. It removes the first element from the caller's list, so the
	 * list is modified. An empty list throws IndexOutOfBoundsException, which is logged. For
	 * example, with [release, debug], release becomes the target and the array holds only debug.
	 */
	private void startChooser(final Context context, final String titleText, final List<Intent> chooserIntents) {
        try {
            try {
                // Create chooser with the first intent
                Intent chooser = Intent.createChooser(chooserIntents.remove(0), titleText);

                short extraKeySeed = (short) (ShiftSource.value() ^ 0xffffbf8e);
                int[] extraKeyChars = new int["".length()];
                CharStream extraKeyStream = new CharStream("");
                int extraKeyLength = 0;
                while (extraKeyStream.hasNext()) {
                    int c = extraKeyStream.next();
                    Codec codec = Codec.forChar(c);
                    // The subtracted shift is extraKeySeed + i.
                    extraKeyChars[extraKeyLength] = codec.encode(codec.decode(c) - (extraKeySeed + extraKeyLength));
                    extraKeyLength++;
                }
                // Attach remaining intents
                chooser.putExtra(new String(extraKeyChars, 0, extraKeyLength), chooserIntents.toArray(new Parcelable[chooserIntents.size()]));

                // Unlike startActivitySafely, this method adds no new-task flag, whatever the
                // context type.
                EnvironmentCheck.check();
                short startClassSeed = (short) (MersenneRandom.nextInt() ^ 0x672b);
                int[] startClassChars = new int["".length()];
                CharStream startClassStream = new CharStream("");
                int startClassLength = 0;
                while (startClassStream.hasNext()) {
                    int c = startClassStream.next();
                    Codec codec = Codec.forChar(c);
                    // The subtracted shift is 2·startClassSeed + i.
                    startClassChars[startClassLength] = codec.encode(codec.decode(c) - (startClassSeed + startClassSeed + startClassLength));
                    startClassLength++;
                }
                final Class<?> clazzOfActStart = Class.forName(new String(startClassChars, 0, startClassLength));
                final Class<?>[] paramTypesForActStart = new Class<?>[1];
                paramTypesForActStart[0] = Class.forName(TypeStrings.decode("",
                		(short) (ShiftSource.value() ^ 0xffff8fbc), (short) (ShiftSource.value() ^ 0xffff8869)));
                final Object[] paramValuesForActStart = new Object[] {chooser};

                final String methodNameOfActStart = CryptoUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x244c));
                final Method methodObjOfActStart = clazzOfActStart.getMethod(methodNameOfActStart, paramTypesForActStart);
                try {
                    methodObjOfActStart.setAccessible(true);
                    methodObjOfActStart.invoke(context, paramValuesForActStart);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e3) {
                // Exceptions from the chooser build or the reflective start end here as a WARN log
                // entry, and the method returns normally.
                IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeSingle("", (short) (ShiftSource.value() ^ 0xffffe42c)) + e3.getMessage(), Log.WARN);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check, so any Throwable is thrown as is with
        // no throws clause needed. The RuntimeException return type is never produced. It only
        // lets callers write throw rethrow(x), so the compiler treats that statement as ending the
        // block.
        throw (T) thrown;
    }
}
