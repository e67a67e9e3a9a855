/*
 * Turns mail-screen commands into Android actions: starting the compose screen for a chosen mail,
 * asking whether to resend a mail, deciding whether an attachment may be downloaded, and showing a
 * warning before an attachment is opened. Callers either use the two public wrappers or go through
 * dispatch, and both lead to runCommand, which reduces the integer id to a case index and passes
 * any index it does not handle up to MailUiHelper. The instance cases read the shared options and
 * folderAdapter fields and call dispatch on themselves to get a Context. runStaticCommand handles
 * the cases that need no instance state. Every Throwable raised inside runCommand leaves it
 * unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Relies on MailUiHelper for the options and folderAdapter fields and for every command index this
 * class does not handle itself.
 */
public class MailActionHandler extends MailUiHelper {

	/**
	 * Holds no state of its own, so all setup is the parent view handed to MailUiHelper.
	 */
	public MailActionHandler(View parent) {
		super(parent);
	}

	/**
	 * Passes a fixed command id to runCommand. The id is reduced there to a case index, and
	 * mailUid is boxed to a Long, which is the type the instance cases cast their first argument
	 * to.
	 */
	public void openMailWriter(long mailUid) throws Exception {

		runCommand(283273, mailUid);
	}

	/**
	 * Works like openMailWriter with a different fixed id. Failures surface through rethrow, even
	 * though the method declares Exception.
	 */
	public void showResendDialog(long mailUid) throws Exception {

		runCommand(64382, mailUid);
	}

	/**
	 * The single entry point for numeric commands. Calls this class makes on itself, such as
	 * dispatch(399161), come back here first and reach MailUiHelper only through the default
	 * branch.
	 */
	@Override
	public Object dispatch(int command, Object... commandArguments) {
		return runCommand(command, commandArguments);
	}

	/**
	 * Returns null for cases 1 and 2 once they finish, returns whatever MailUiHelper gives for any
	 * other index, and re-raises every Throwable unchecked.
	 */
	private Object runCommand(int command, Object... commandArguments) {
        try {
            // command ids are reduced to a case index
            int commandIndex = command % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (commandIndex) {
                case 1: {
                    // The first argument must be a boxed Long. An Integer here would throw
                    // ClassCastException, which the catch block re-raises.
                    final long mailUid = (Long) commandArguments[0];
                    // A missing options field does not return quietly: control skips the break
                    // below and throws the Exception that is built after this block.
                    if (options != null) {
                        // The Context comes from a command that MailUiHelper handles.
                        // startActivityForResult needs a FragmentActivity, so any other Context
                        // ends the case with no effect and no error.
                        Context context = (Context) dispatch(399161);
                        if (context instanceof FragmentActivity) {
                            ((Boolean) dispatch(128771)).booleanValue();
                            // Copies the field into a local so the null check and both adapter
                            // calls below use the same adapter.
                            JsonPayloadBuilder adapter = folderAdapter;
                            if (adapter != null) {
                                // Looks up the list position for mailUid. A negative result means
                                // the mail is not in the adapter, and the case then ends without
                                // starting anything.
                                int position = (int) adapter.dispatch(360552, mailUid);
                                if (position >= 0) {
                                    // Fetches the record at that position. The same object is
                                    // later copied into accountVo, and its altTitle may be
                                    // overwritten.
                                    AttachmentRecord vo = (AttachmentRecord) adapter.dispatch(193155, position);
                                    boolean hImp;
                                    // Fixes hImp. A null tagLabel gives false. Otherwise hImp is
                                    // true as soon as tagLabel contains any of the three strings
                                    // tested in turn, and false if it contains none.
                                    if (vo.tagLabel != null) {
                                        if (!vo.tagLabel.contains(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x981), (short) (SlotStore.loadSeed32() ^ 0x5104)))) {
                                            String tagLabel = vo.tagLabel;
                                            short tagSeed = (short) (SlotStore.loadSeed32() ^ 0x40e1);
                                            // The array is sized to the char length of the
                                            // literal. Because a code point takes one or two
                                            // chars, the array never holds fewer slots than the
                                            // code points the loop writes.
                                            int[] tagCodes = new int["".length()];
                                            CodePointReader tagReader = new CodePointReader("");
                                            int tagLength = 0;
                                            while (tagReader.hasNext()) {
                                                int codePoint = tagReader.next();
                                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                                // Each code point is shifted inside its GlyphCodec's
                                                // index range by an amount that depends on its
                                                // position. Code point 0 uses tagSeed ^ 0, code
                                                // point 1 uses tagSeed ^ 1, and so on.
                                                tagCodes[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (tagSeed ^ tagLength));
                                                tagLength++;
                                            }
                                            // This test runs only after the first substring was
                                            // not found, so the checks stop at the first match.
                                            if (!tagLabel.contains(new String(tagCodes, 0, tagLength))) {
                                                String tagLabel2 = vo.tagLabel;
                                                short tagSeed2 = (short) (SeedProvider.nextSeed() ^ 0xffffeb45);
                                                int[] tagCodes2 = new int["".length()];
                                                CodePointReader tagReader2 = new CodePointReader("");
                                                int tagLength2 = 0;
                                                while (tagReader2.hasNext()) {
                                                    int codePoint = tagReader2.next();
                                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                                    tagCodes2[tagLength2] = codec.fromIndex((tagSeed2 ^ tagLength2) + codec.toIndex(codePoint));
                                                    tagLength2++;
                                                }
                                                // Reached only when the first two tests fail, so
                                                // this contains call alone sets the result.
                                                hImp = tagLabel2.contains(new String(tagCodes2, 0, tagLength2));
                                            } else {
                                                hImp = true;
                                            }
                                        } else {
                                            hImp = true;
                                        }
                                    } else {
                                        // A record with no tag label always sends false in the
                                        // flag extra set further down.
                                        hImp = false;
                                    }
                                    // With forwarding enabled, altTitle on the adapter's own
                                    // record is rebuilt from headline and subHeadline placed
                                    // between three fixed pieces. This changes the shared record,
                                    // not just the copy sent to the compose screen.
                                    if (options.forwardEnabled) {
                                        vo.altTitle = KeyedDecoder.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x79a7)) +
                                                vo.headline +
                                                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xfffffb9b)) +
                                                vo.subHeadline + SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5fbb), (short) (RandomSource3.nextInt3() ^ 0x66d9));
                                    }

                                    // Targets MailWriteUI. The Context comes from yet another
                                    // dispatch id rather than from the context variable checked
                                    // above.
                                    Intent intent = new Intent((Context) dispatch(109451), MailWriteUI.class);
                                    // The integer 2 under this extra name is one of several fixed
                                    // values the compose screen receives.
                                    intent.putExtra(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x2f63)), 2);
                                    // Extra launch flags apply only while desktop mode is
                                    // reported. getDesktopMode() is called twice, so the null
                                    // check and the call must see the same provider.
                                    if (DesktopModeProvider.getDesktopMode() != null && DesktopModeProvider.getDesktopMode().isDesktopMode((Context) dispatch(418475))) {
                                        // FLAG_ACTIVITY_LAUNCH_ADJACENT is added only when
                                        // isOverS() is false. Both branches open the writer as a
                                        // new, separate task.
                                        if (IDevice.isOverS()) {
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                        } else {
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
                                        }
                                    }

                                    Bundle extras = new Bundle();
                                    // accountVo is a fresh record filled from vo through
                                    // dispatch(412039). Clearing three fields afterwards means the
                                    // Bundle carries a copy without expiry, colour or tags, and vo
                                    // itself is left as it was.
                                    AttachmentRecord accountVo = new AttachmentRecord();
                                    accountVo.dispatch(412039, vo);
                                    accountVo.expiresAt = "";
                                    accountVo.colorValue = "";
                                    // Uses a new empty list rather than null, so the receiving
                                    // screen gets an empty tag collection.
                                    accountVo.tags = new ArrayList<>();

                                    // The intent action is a string built by
                                    // ReflectionStrings.decodeXor with a seed taken at runtime.
                                    intent.setAction(ReflectionStrings.decodeXor("", (short) (ReflectionKeySeed.nextSeed() ^ 0x7307)));
                                    // The app id is read from settings on every launch and sent as
                                    // an int extra.
                                    int appId = SettingsStore3.getInstance().getAppId(MDApp.getAppContext());
                                    intent.putExtra(DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x23c5)), appId);

                                    short seed1 = (short) (RandomSource.probeIntSize() ^ 0xffffd452);
                                    int[] codes1 = new int["".length()];
                                    CodePointReader reader1 = new CodePointReader("");
                                    int length1 = 0;
                                    while (reader1.hasNext()) {
                                        int codePoint = reader1.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        codes1[length1] = codec.fromIndex(seed1 + length1 + codec.toIndex(codePoint));
                                        length1++;
                                    }
                                    // Every extra name built by these loops is made from a literal
                                    // and seeds taken at that moment. The name is therefore only
                                    // fixed while the seed sources return the same values.
                                    intent.putExtra(new String(codes1, 0, length1), false);
                                    // Sends the hImp value computed from the record's tag label.
                                    intent.putExtra(TwoKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc5d3), (short) (RuntimeState.initCachedValue() ^ 0xffffb1a1)), hImp);

                                    short seed2 = (short) (ReflectionKeySeed.nextSeed() ^ 0x3fa0);
                                    short offset2 = (short) (ReflectionKeySeed.nextSeed() ^ 0x39ff);
                                    int[] codes2 = new int["".length()];
                                    CodePointReader reader2 = new CodePointReader("");
                                    int length2 = 0;
                                    while (reader2.hasNext()) {
                                        int codePoint = reader2.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        codes2[length2] = codec.fromIndex(codec.toIndex(codePoint) - (seed2 + length2) - offset2);
                                        length2++;
                                    }
                                    intent.putExtra(new String(codes2, 0, length2), false);

                                    // The value comes from SyncManager through a command id and is
                                    // cast to Integer, so a non-Integer result throws
                                    // ClassCastException here.
                                    int registryValue = (Integer) SyncManager.getInstance().dispatch(405601);
                                    intent.putExtra(CryptoUtils.decodeStringB("", (short) (SeedProvider.nextSeed() ^ 0xffff97ad), (short) (SeedProvider.nextSeed() ^ 0xffffb122)), registryValue);
                                    // The uid is narrowed to int, which keeps only the low 32
                                    // bits. For example, 4294967297L becomes 1, so very large uids
                                    // reach the compose screen changed.
                                    intent.putExtra(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffe00b)), (int) mailUid);
                                    intent.putExtra(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffff8e16)), 0);

                                    short seed3 = (short) (RandomSource.probeIntSize() ^ 0xffffb998);
                                    short step3 = (short) (RandomSource.probeIntSize() ^ 0xffffeb37);
                                    int[] codes3 = new int["".length()];
                                    CodePointReader reader3 = new CodePointReader("");
                                    int length3 = 0;
                                    while (reader3.hasNext()) {
                                        int codePoint = reader3.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        // The shift mixes a repeating key with the index. At index
                                        // i it uses KEY[i % KEY.length] ^ (i * step3 + seed3),
                                        // because in Java + binds tighter than ^.
                                        codes3[length3] = codec.fromIndex(codec.toIndex(codePoint) - (KeyedDecoder.KEY[length3 % KeyedDecoder.KEY.length] ^ length3 * step3 + seed3));
                                        length3++;
                                    }
                                    intent.putExtra(new String(codes3, 0, length3), true);

                                    short seed4 = (short) (SeedProvider.nextSeed() ^ 0xffffd9e8);
                                    short offset4 = (short) (SeedProvider.nextSeed() ^ 0xffffe54c);
                                    int[] codes4 = new int["".length()];
                                    CodePointReader reader4 = new CodePointReader("");
                                    int length4 = 0;
                                    while (reader4.hasNext()) {
                                        int codePoint = reader4.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        codes4[length4] = codec.fromIndex(codec.toIndex(codePoint) - (seed4 + length4) + offset4);
                                        length4++;
                                    }
                                    intent.putExtra(new String(codes4, 0, length4), false);

                                    short seed5 = (short) (ReflectionKeySeed.nextSeed() ^ 0x61b5);
                                    short offset5 = (short) (ReflectionKeySeed.nextSeed() ^ 0x1775);
                                    int[] codes5 = new int["".length()];
                                    CodePointReader reader5 = new CodePointReader("");
                                    int length5 = 0;
                                    while (reader5.hasNext()) {
                                        int codePoint = reader5.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        codes5[length5] = codec.fromIndex(seed5 + length5 + codec.toIndex(codePoint) - offset5);
                                        length5++;
                                    }
                                    // Passes the adapter position found earlier, so the compose
                                    // screen receives both the uid and the list index of the same
                                    // mail.
                                    intent.putExtra(new String(codes5, 0, length5), position);

                                    intent.putExtra(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa3f6), (short) (RuntimeState.initCachedValue() ^ 0xffffbcb5)), 1);
                                    intent.putExtra(SingleKeyDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffff3af)), true);
                                    intent.putExtra(ObfuscatedStrings3.decodeWithMask("", (short) (ReflectionKeySeed.nextSeed() ^ 0x1d7d)), 1);
                                    // The value of this extra is also a string, built by
                                    // decodeWithAdjust.
                                    intent.putExtra(KeyedDecoder.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2720)), ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x723e)));

                                    // These two extras are added only for forwarding, so without
                                    // it the receiver gets neither of them.
                                    if (options.forwardEnabled) {
                                        short seed6 = (short) (ReflectionKeySeed.nextSeed() ^ 0x673d);
                                        short step6 = (short) (ReflectionKeySeed.nextSeed() ^ 0x3234);
                                        int[] codes6 = new int["".length()];
                                        CodePointReader reader6 = new CodePointReader("");
                                        int length6 = 0;
                                        while (reader6.hasNext()) {
                                            int codePoint = reader6.next();
                                            GlyphCodec codec = GlyphCodec.of(codePoint);
                                            codes6[length6] = codec.fromIndex(codec.toIndex(codePoint) - (length6 * step6 ^ seed6));
                                            length6++;
                                        }
                                        intent.putExtra(new String(codes6, 0, length6), true);
                                        // accountIndex is read from options when the intent is
                                        // built, not when the case starts.
                                        int accountIndex = options.accountIndex;
                                        intent.putExtra(CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffff91d5)), accountIndex);
                                    }

                                    // Sends the readOnly option so the receiver knows whether this
                                    // open is read-only.
                                    boolean readOnly = options.readOnly;
                                    short seed7 = (short) (RuntimeState.initCachedValue() ^ 0xffffe260);
                                    int[] codes7 = new int["".length()];
                                    CodePointReader reader7 = new CodePointReader("");
                                    int length7 = 0;
                                    while (reader7.hasNext()) {
                                        int codePoint = reader7.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        codes7[length7] = codec.fromIndex(codec.toIndex(codePoint) - (KeyedDecoder.KEY[length7 % KeyedDecoder.KEY.length] ^ seed7 + length7));
                                        length7++;
                                    }
                                    intent.putExtra(new String(codes7, 0, length7), readOnly);

                                    short seed8 = (short) (RuntimeState.initCachedValue() ^ 0xffff8cf8);
                                    int[] codes8 = new int["".length()];
                                    CodePointReader reader8 = new CodePointReader("");
                                    int length8 = 0;
                                    while (reader8.hasNext()) {
                                        int codePoint = reader8.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int value = codec.toIndex(codePoint);
                                        // The shift is KEY[i % KEY.length] ^ (seed8 + seed8 + i),
                                        // added to the codec index rather than subtracted.
                                        codes8[length8] = codec.fromIndex((KeyedDecoder.KEY[length8 % KeyedDecoder.KEY.length] ^ seed8 + seed8 + length8) + value);
                                        length8++;
                                    }
                                    // accountVo goes into the Bundle through putSerializable, so
                                    // AttachmentRecord must be Serializable or the Bundle cannot
                                    // be written out when the activity starts.
                                    extras.putSerializable(new String(codes8, 0, length8), accountVo);

                                    // The Bundle that holds the record copy is nested inside the
                                    // intent as one extra.
                                    intent.putExtra(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0xf5b)), extras);
                                    // ActivityLaunch.prepare() runs right before the launch.
                                    // Request code 1003 is what onActivityResult will see when the
                                    // writer returns.
                                    ActivityLaunch.prepare();
                                    ((FragmentActivity) context).startActivityForResult(intent, 1003);
                                }
                            }
                        }
                        break;
                    }
                    // Reached only when options is null. The message is built by the same kind of
                    // code-point loop, and the Exception is then re-raised by the outer catch.
                    short errorSeed = (short) (RandomSource3.nextInt3() ^ 0x744a);
                    short errorStep = (short) (RandomSource3.nextInt3() ^ 0x7399);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int codePoint = errorReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        errorCodes[errorLength] = codec.fromIndex((errorLength * errorStep ^ errorSeed) + codec.toIndex(codePoint));
                        errorLength++;
                    }
                    String errorMessage = new String(errorCodes, 0, errorLength);
                    throw new Exception(errorMessage);
                }
                // Builds a confirmation dialog with a resend button and a cancel button, and
                // passes the mail uid to the confirm listener.
                case 2: {
                    // Same requirement as case 1: the argument must be a boxed Long.
                    final long mailUid = (Long) commandArguments[0];
                    if (options != null) {
                        Context context = (Context) dispatch(186707);
                        if (context instanceof FragmentActivity) {
                            // A MESSAGE dialog in the default style. Its title and message are set
                            // through command ids with string resource ids.
                            AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                            dialog.dispatch(631127, R.string.mail_sent_cancel_menu);
                            dialog.dispatch(174014, R.string.mail_resend_content);
                            // The user may dismiss the dialog without choosing either button.
                            dialog.setCancelable(true);

                            short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb7ee);
                            short classOffset = (short) (RandomSource2.nextInt2() ^ 0xfffff5f9);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                classCodes[classLength] = codec.fromIndex(codec.toIndex(codePoint) - (classSeed + classLength) - classOffset);
                                classLength++;
                            }
                            // The class name comes from a code-point loop at runtime.
                            // Class.forName throws ClassNotFoundException if it names no loadable
                            // class, and the outer catch re-raises that.
                            Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                            Class[] types = new Class[0];
                            Object[] parameters = new Object[0];

                            Method method = clazz.getMethod(CryptoUtils.decodeStringB("", (short) (SeedProvider.nextSeed() ^ 0xffffb404), (short) (SeedProvider.nextSeed() ^ 0xffffed76)), types);
                            java.lang.Object result1;
                            try {
                                // Takes a public no-argument method found by getMethod and invokes
                                // it on the context. Its result is used as a Resources object, so
                                // any other return type fails the cast below.
                                method.setAccessible(true);

                                result1 = method.invoke((Context) context, parameters);

                            } catch (InvocationTargetException ite) {
                                // Unwraps the reflective call's exception so callers see the
                                // failure the invoked method itself raised.
                                throw ite.getCause();
                            }

                            String msg = ((android.content.res.Resources)result1).getString(R.string.btn_mail_resend);
                            // The resend button gets a ConfirmDialogListener10 that holds this
                            // handler, the context and the uid. Resending happens only when that
                            // listener runs.
                            dialog.dispatch(309223, msg, new ConfirmDialogListener10(this, context, mailUid));

                            // Fetches Resources the same reflective way, this time for the cancel
                            // label.
                            Class<?> clazz2 = Class.forName(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x44d1)));
                            Class[] types2 = new Class[0];
                            Object[] parameters2 = new Object[0];

                            Method method2 = clazz2.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x12a8)), types2);
                            java.lang.Object result2;
                            try {
                                method2.setAccessible(true);

                                result2 = method2.invoke((Context) context, parameters2);

                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            String msg2 = ((android.content.res.Resources)result2).getString(R.string.softkey_cancel);
                            // The cancel button has a null listener, so pressing it only closes
                            // the dialog.
                            dialog.dispatch(444413, msg2, null);
                            // Hands the finished dialog to another command. Nothing in this case
                            // shows it directly.
                            dispatch(611624, dialog);
                        }
                        break;
                    }
                    // Reached only when options is null, as in case 1. Only the seeds and the
                    // shift formula differ.
                    short errorSeed = (short) (RandomSource3.nextInt3() ^ 0x1bbd);
                    short errorStep = (short) (RandomSource3.nextInt3() ^ 0x7cf4);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int codePoint = errorReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        errorCodes[errorLength] = codec.fromIndex(codec.toIndex(codePoint) - (KeyedDecoder.KEY[errorLength % KeyedDecoder.KEY.length] ^ errorLength * errorStep + errorSeed));
                        errorLength++;
                    }
                    String errorMessage = new String(errorCodes, 0, errorLength);
                    throw new Exception(errorMessage);
                }
                default:
                    // Passes the reduced index, not the raw id, so MailUiHelper must match on the
                    // same reduced values.
                    return super.dispatch(commandIndex, commandArguments);
            }
        } catch (Throwable ex) {
            // rethrow always throws. Writing throw here only satisfies the compiler, so
            // Throwables, checked exceptions included, leave runCommand unchanged.
            throw rethrow(ex);
        }
		// Reached only after case 1 or case 2 breaks. Both return null to the caller.
		return null;
	}

	/**
	 * Needs no instance. It reduces the id with the same modulus as runCommand, returns null for
	 * any other index, and does not catch exceptions.
	 */
	public static Object runStaticCommand(int command, Object... commandArguments) {
		Object result = null;
		// Handles cases 4 and 17 only. Unlike runCommand, there is no fallback to a parent class.
		switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 4: {
				// Case 4 returns a Boolean that says whether an attachment of this mail may be
				// downloaded. It starts as false, and a null mail keeps it false.
				AttachmentRecord mail = (AttachmentRecord) commandArguments[0];
				boolean isAllowedToDownloadAttachment = false;
				if (mail != null) {
					// Reads three fields under local names. Each one is compared below against
					// fixed strings built at runtime.
					String accountAddress = mail.authorName;
					String messageId = mail.storagePath;
					String originSender = mail.linkUrl;

					// Permission is given only when every check in this nest passes. lastAction
					// must be non-empty and must differ, ignoring case, from four strings, and the
					// first comparison that matches stops the process with false.
					if (!TextUtils.isEmpty(mail.lastAction)
							&& !SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x6cd8), (short) (SlotStore.loadSeed32() ^ 0x3f69)).equalsIgnoreCase(mail.lastAction)) {
						short seed1 = (short) (RandomSource.probeIntSize() ^ 0xffffc336);
						int[] codes1 = new int["".length()];
						CodePointReader reader1 = new CodePointReader("");
						int length1 = 0;
						while (reader1.hasNext()) {
							int codePoint = reader1.next();
							GlyphCodec codec = GlyphCodec.of(codePoint);
							codes1[length1] = codec.fromIndex(seed1 + seed1 + seed1 + length1 + codec.toIndex(codePoint));
							length1++;
						}
						// Each check builds its string only after the previous check has passed,
						// so later loops are skipped once a match is found.
						if (!new String(codes1, 0, length1).equalsIgnoreCase(mail.lastAction)) {
							short seed2 = (short) (SlotStore.loadSeed32() ^ 0x5268);
							int[] codes2 = new int["".length()];
							CodePointReader reader2 = new CodePointReader("");
							int length2 = 0;
							while (reader2.hasNext()) {
								int codePoint = reader2.next();
								GlyphCodec codec = GlyphCodec.of(codePoint);
								codes2[length2] = codec.fromIndex(codec.toIndex(codePoint) - (KeyedDecoder.KEY[length2 % KeyedDecoder.KEY.length] ^ seed2 + length2));
								length2++;
							}
							if (!new String(codes2, 0, length2).equalsIgnoreCase(mail.lastAction)
									&& !DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x7d77)).equalsIgnoreCase(mail.lastAction)) {
								short seed3 = (short) (SlotStore.loadSeed32() ^ 0x7285);
								int[] codes3 = new int["".length()];
								CodePointReader reader3 = new CodePointReader("");
								int length3 = 0;
								while (reader3.hasNext()) {
									int codePoint = reader3.next();
									GlyphCodec codec = GlyphCodec.of(codePoint);
									codes3[length3] = codec.fromIndex(seed3 + length3 + codec.toIndex(codePoint));
									length3++;
								}
								// authorName is compared case-sensitively with equals, while
								// lastAction uses equalsIgnoreCase. A null authorName differs from
								// every built string.
								if (!new String(codes3, 0, length3).equals(accountAddress)) {
									short seed4 = (short) (RuntimeState.initCachedValue() ^ 0xffff81ec);
									short step4 = (short) (RuntimeState.initCachedValue() ^ 0xffffd4ff);
									int[] codes4 = new int["".length()];
									CodePointReader reader4 = new CodePointReader("");
									int length4 = 0;
									while (reader4.hasNext()) {
										int codePoint = reader4.next();
										GlyphCodec codec = GlyphCodec.of(codePoint);
										codes4[length4] = codec.fromIndex((length4 * step4 ^ seed4) + codec.toIndex(codePoint));
										length4++;
									}
									if (!new String(codes4, 0, length4).equals(accountAddress)) {
										short seed5 = (short) (SeedProvider.nextSeed() ^ 0xffff98c2);
										short offset5 = (short) (SeedProvider.nextSeed() ^ 0xffff87cc);
										int[] codes5 = new int["".length()];
										CodePointReader reader5 = new CodePointReader("");
										int length5 = 0;
										while (reader5.hasNext()) {
											int codePoint = reader5.next();
											GlyphCodec codec = GlyphCodec.of(codePoint);
											codes5[length5] = codec.fromIndex(codec.toIndex(codePoint) - (seed5 + length5) - offset5);
											length5++;
										}
										// This final test requires storagePath to differ from one
										// string ignoring case, linkUrl to differ from three
										// strings, hasRawFlag to be false, and authorName to
										// differ from one more string.
										if (!new String(codes5, 0, length5).equalsIgnoreCase(messageId)
												&& !CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x4f18), (short) (SeedGenerator.nextInt() ^ 0x1de)).equals(originSender)
												&& !DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xfffff927)).equals(originSender)
												&& !ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x4044)).equals(originSender)
												&& !mail.hasRawFlag
												&& !ReflectionStrings.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0xfffff0e4), (short) (RandomSource2.nextInt2() ^ 0xffffd443)).equals(accountAddress)) {
											// The only place the result becomes true, so any
											// failed check leaves false.
											isAllowedToDownloadAttachment = true;
										}
									}
								}
							}
						}
					}
				}
				// Boxed into the Object result, so callers have to cast it to Boolean.
				result = isAllowedToDownloadAttachment;
				break;
			}
			// Case 17 shows a notice that cannot be dismissed. Its arguments are a CommonFragment,
			// a confirm listener and a cancel listener, in that order.
			case 17: {
				final CommonFragment fragment = (CommonFragment) commandArguments[0];
				DialogInterface.OnClickListener onConfirmClickListener = (DialogInterface.OnClickListener) commandArguments[1];
				android.content.DialogInterface.OnCancelListener onCancelListener = (DialogInterface.OnCancelListener) commandArguments[2];
				AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.WARNING, DialogStyle.DEFAULT);
				// Inflates the warning layout without a parent and fills it in before passing it
				// to the dialog as its content view.
				View layout = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.warning_message_popup, null);
				TextView message = layout.findViewById(com.lansabex.core.R.id.message);
				TextView message2 = layout.findViewById(R.id.message2);

				SpannableStringBuilder messageBuilder = new SpannableStringBuilder();
				// The display option decides which part of the message is coloured.
				int option = AppSettings.getInstance().getDisplayOption();
				messageBuilder.append(fragment.getString(R.string.attachment_only_original));
				short colorSeed = (short) (SeedProvider.nextSeed() ^ 0xffffc612);
				short colorOffset = (short) (SeedProvider.nextSeed() ^ 0xffffa655);
				int[] colorCodes = new int["".length()];
				CodePointReader colorReader = new CodePointReader("");
				int colorLength = 0;
				while (colorReader.hasNext()) {
					int codePoint = colorReader.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					colorCodes[colorLength] = codec.fromIndex(codec.toIndex(codePoint) - (colorSeed + colorLength) + colorOffset);
					colorLength++;
				}
				// Color.parseColor throws IllegalArgumentException if this built string is not a
				// colour it accepts.
				String highlightColor = new String(colorCodes, 0, colorLength);
				if (option == 0) {

					// Colours the characters from index 8 up to, but not including, index 20,
					// which is 12 characters. setSpan throws if the resource text is shorter than
					// 20 characters.
					messageBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 8, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					// For any other option, indices 29 to 60 (32 characters) are coloured, so the
					// text must have at least 61 characters.
					messageBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 29, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				message.setText(messageBuilder);
				// The second message view is hidden, so only the coloured text is shown.
				message2.setVisibility(View.GONE);

				dialog.dispatch(161137, layout);
				dialog.dispatch(135401, R.string.notice);
				// The OK label comes from the fragment's app resources and is paired with the
				// caller's confirm listener.
				dialog.dispatch(296347, ((CommonFragment) fragment).getAppResources().getString(R.string.softkey_ok), onConfirmClickListener);
				dialog.dispatch(238401, onCancelListener);
				// Cannot be cancelled by touch or back press. The cancel listener passed to
				// dispatch(238401) therefore runs only if the dialog is cancelled in code.
				dialog.setCancelable(false);
				// Shown on the fragment's FragmentManager under a tag built at runtime.
				dialog.show(fragment.getFragmentManager(), TwoKeyDecoder.decodeTag("", (short) (ReflectionKeySeed.nextSeed() ^ 0x595), (short) (ReflectionKeySeed.nextSeed() ^ 0x4f3a)));
				break;
			}
			default:
				// Any index other than 4 or 17 returns null immediately.
				return null;
		}
		return result;
	}

	/**
	 * The unchecked cast to the type parameter T is erased at runtime, so the Throwable is thrown
	 * as it is and the compiler does not require it to be declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Never returns normally. The RuntimeException return type only lets callers write throw
		// rethrow(ex).
		throw (T) thrown;
	}
}
