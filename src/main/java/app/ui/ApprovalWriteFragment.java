/*
 * Base fragment for writing an approval document that carries attachments and a web-based task
 * body. The attachment overrides and the internal steps all run through one command switch,
 * handleAction, which reads and changes the shared draftItem, approvalDraft, progressHandler and
 * limit fields. One step reads configuration into the attachment count and total size limits.
 * Another takes the item from the fragment arguments and, when its address is empty, asks
 * MailDataAccess for the full draft, with progressHandler and uiHandler receiving the result.
 * parseItems and serializeItems convert ProfileData2 lists to and from JSON, and dispatchStatic
 * lets other classes read fields or show a toast.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.AbstractWriteFragment;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ApprovalWriteFragment extends AbstractWriteFragment {
    /**
     * Request object built in the load step from the received item's message key and contact name
     * and passed to requestDraft; dispatchStatic hands it to other classes.
     */
    public MailMessage approvalDraft;
    public ApprovalEditView approvalController;
    /**
     * Created in the load step only when absent; when it already exists it is sent a command and
     * reused instead of being replaced.
     */
    public ConfigResponseParser progressHandler;
    public LinearLayout contentLayout = null;
    public RichBodyLayout taskWebHost;
    public String requestTag;
    public int loadState = 1;  // 1: 정상, -1: 전달된 결재 아이템 없음

    public MailMessage draftItem;			// 결재할 아이템
    public boolean hasDraftLoaded;
    public boolean isSubmitted;				// 결재 문서 제출 여부
    public InputMethodManager inputMethodManager;
    /**
     * Built with this fragment at construction and passed to requestDraft, so the draft request
     * has a handler tied to this fragment.
     */
    public Handler uiHandler = new ReportHandler( this );

    /**
     * Hides the loading indicator that the load step shows when it starts a draft request.
     */
    public void onRequestFinished() {
        hideLoading();
    }

    @Override
    public void addAttachmentItem( MailInfo mailInfo) {
        handleAction( 45067, mailInfo );
    }

    @Override
    public int getAttachmentCount() {
        // The switch returns a boxed Integer, which is unboxed here; a null result would throw
        // NullPointerException on unboxing.
        Integer ret = (Integer)handleAction( 57949 );
        return ret.intValue();
    }

    @Override
    public boolean isDuplicateAttachment( String parentId) {
        // Unboxes the Boolean from the switch, true when an attachment with the same parentId is
        // already in the draft.
        Boolean ret = (Boolean)handleAction( 135207, parentId );
        return ret.booleanValue();
    }

    @Override
    public void notifyAttachmentsChanged() {
        handleAction( 135213 );
    }

    @Override
    public long getTotalAttachedSize() {
        // Unboxes the long total from the switch, in the same unit as each attachment's size
        // field.
        Long ret = (Long)handleAction( 560114 );
        return ret.longValue();
    }

    /**
     * Turns each JSON object into a ProfileData2 with company, avatar URL, city, nickname, phone
     * and position. Null input gives null and an empty array gives an empty list. A non-object
     * element or a missing field makes getJSONObject or getString throw, which aborts the whole
     * parse and reaches the caller.
     */
    public ArrayList<ProfileData2> parseItems(JSONArray jsonArray) throws Exception {
        if (jsonArray == null)
            return null;

        ArrayList<ProfileData2> items = new ArrayList<ProfileData2>();
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsobj = jsonArray.getJSONObject(i);

            ProfileData2 item = new ProfileData2();

            // Each field's JSON key is rebuilt at run time from code points, each shifted by
            // per-field key values and its position in the text; the loops below differ only in
            // that arithmetic.
            short companyKey = (short) (ShiftKey.value() ^ 0x36fb);
            short companyStep = (short) (ShiftKey.value() ^ 0x3b03);
            int[] companyCodes = new int["".length()];
            CodePointIterator companyReader = new CodePointIterator("");
            int companyLength = 0;
            while (companyReader.hasNext()) {
                int codePoint = companyReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                companyCodes[companyLength] = codec.fromValue(codec.toValue(codePoint) - (companyKey + companyLength) + companyStep);
                companyLength++;
            }
            item.company = jsobj.getString(new String(companyCodes, 0, companyLength));

            short avatarKey = (short) (OffsetKey.value() ^ 0x75a2);
            short avatarStep = (short) (OffsetKey.value() ^ 0x588f);
            int[] avatarCodes = new int["".length()];
            CodePointIterator avatarReader = new CodePointIterator("");
            int avatarLength = 0;
            while (avatarReader.hasNext()) {
                int codePoint = avatarReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                avatarCodes[avatarLength] = codec.fromValue(avatarKey + avatarLength + codec.toValue(codePoint) - avatarStep);
                avatarLength++;
            }
            item.avatarUrl = jsobj.getString(new String(avatarCodes, 0, avatarLength));

            item.city = jsobj.getString(HashUtil.decodeString("", (short) (OffsetKey.value() ^ 0x61c4), (short) (OffsetKey.value() ^ 0x1f35)));

            short nicknameKey = (short) (MaskKey.value() ^ 0xffff8bf8);
            int[] nicknameCodes = new int["".length()];
            CodePointIterator nicknameReader = new CodePointIterator("");
            int nicknameLength = 0;
            while (nicknameReader.hasNext()) {
                int codePoint = nicknameReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                nicknameCodes[nicknameLength] = codec.fromValue(codec.toValue(codePoint) - (nicknameKey ^ nicknameLength));
                nicknameLength++;
            }
            item.nickname = jsobj.getString(new String(nicknameCodes, 0, nicknameLength));

            short phoneKey = (short) (SaltKey.value() ^ 0x1f3a);
            int[] phoneCodes = new int["".length()];
            CodePointIterator phoneReader = new CodePointIterator("");
            int phoneLength = 0;
            while (phoneReader.hasNext()) {
                int codePoint = phoneReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                phoneCodes[phoneLength] = codec.fromValue((phoneKey ^ phoneLength) + codec.toValue(codePoint));
                phoneLength++;
            }
            item.phone = jsobj.getString(new String(phoneCodes, 0, phoneLength));

            item.position = jsobj.getString(KeyTable.decode("", (short) (MaskKey.value() ^ 0xffff8842)));
            items.add(item);
        }

        return items;
    }

    /**
     * Builds a JSON array with one object per item holding the six profile fields and returns its
     * text. Null input and a list of exactly one item both return null, and an empty list returns
     * the text of an empty array.
     */
    public String serializeItems(ArrayList<ProfileData2> items) {
        if (items == null)
            return null;
        if (items.size() == 1)
            return null;

        JSONArray jsonArray = new JSONArray();
        try {
            Iterator<ProfileData2> it = items.iterator();
            while(it.hasNext()) {
                ProfileData2 item = it.next();
                JSONObject jsobj = new JSONObject();

                short companyKey = (short) (SaltKey.value() ^ 0xdb5);
                int[] companyCodes = new int["".length()];
                CodePointIterator companyReader = new CodePointIterator("");
                int companyLength = 0;
                while (companyReader.hasNext()) {
                    int codePoint = companyReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    companyCodes[companyLength] = codec.fromValue(codec.toValue(codePoint) - (companyKey + companyKey + companyLength));
                    companyLength++;
                }
                jsobj.put(new String(companyCodes, 0, companyLength), item.company);

                short avatarKey = (short) (ReflectionUtils.initObfuscationFlag() ^ 0xffffb7e1);
                short avatarStep = (short) (ReflectionUtils.initObfuscationFlag() ^ 0xffffa184);
                int[] avatarCodes = new int["".length()];
                CodePointIterator avatarReader = new CodePointIterator("");
                int avatarLength = 0;
                while (avatarReader.hasNext()) {
                    int codePoint = avatarReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    avatarCodes[avatarLength] = codec.fromValue(codec.toValue(codePoint) - (avatarLength * avatarStep ^ avatarKey));
                    avatarLength++;
                }
                jsobj.put(new String(avatarCodes, 0, avatarLength), item.avatarUrl);

                jsobj.put(CryptoUtils.decodeStringA("", (short) (OffsetKey.value() ^ 0x72c8)), item.city);
                jsobj.put(ReflectionStrings.decodeXor("", (short) (ReflectionUtils.initObfuscationFlag() ^ 0xfffff6b7)), item.nickname);
                jsobj.put(DocFileUtils.decodeText("", (short) (IndexKey.value() ^ 0x6953)), item.phone);
                jsobj.put(CharConstants.decodeWithIndex("", (short) (StepKey.value() ^ 0xffffd745)), item.position);
                jsonArray.put(jsobj);
            }
        }
        catch (Exception e) {
            // A failure stops the loop and is logged at level 5; the objects already added are
            // still returned as text, so the result can hold fewer items than the list.
            IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
        }

        return jsonArray.toString();
    }

    /**
     * Public entry to the same switch that the override methods and this fragment's nested
     * dispatches use.
     */
    public Object dispatch( final int cmd, final Object... params ) { return handleAction( cmd, params ); }

    private Object handleAction( final int cmd, final Object... params ) {
        switch ( cmd % ( ReflectionUtils.initObfuscationFlag() ^ 0x2D86ED1B ) ) {
            case 1: {
                // Appends the attachment to the received draft; draftItem and its attachment list
                // must already exist, as nothing here checks them.
                MailInfo mailInfo = (MailInfo)params[0];
                this.draftItem.attachments.add(mailInfo);
                return null;
            }
            case 7: {
                MailMessage draft = this.draftItem;
                // A missing draft or attachment list counts as zero attachments.
                return draft != null && draft.attachments != null ? this.draftItem.attachments.size() : 0;
            }
            case 8: {
                MailMessage draft = this.draftItem;
                // Sums every attachment's size as a long, so large totals do not overflow int;
                // sizes 100 and 250 give 350, and a missing draft or list gives 0.
                long total = 0L;
                if (draft != null && draft.attachments != null) {
                    int size = this.draftItem.attachments.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            total += this.draftItem.attachments.get(i).size;
                        }
                    }
                }
                return total;
            }
            case 9: {
                // Linear search that stops at the first attachment whose parentId equals the
                // argument. Unlike the count and size branches, it reads draftItem and its list
                // without a null check, and every attachment scanned must have a non-null
                // parentId.
                String parentId = (String)params[0];
                boolean found = false;
                for (int i = 0; i < this.draftItem.attachments.size(); i++) {
                    if (this.draftItem.attachments.get(i).parentId.equals(parentId)) {
                        found = true;
                        break;
                    }
                }
                return found;
            }
            case 15: {
                // Sends a command to the approval edit view, which must already be set.
                approvalController.dispatch(251086);
                return null;
            }
            case 171: {
                ((Boolean)( new CacheDirectory().dispatch( 25754, ReflectionStrings.decodeXorSum( "", (short) ( ReflectionUtils.initObfuscationFlag() ^ 0xffffca58 ), (short) ( ReflectionUtils.initObfuscationFlag() ^ 0xffffad0d ) ) ) )).booleanValue();
                return null;
            }
            case 174: {
                // Returns the web view inside the task body layout; taskWebHost must be set, or
                // this throws NullPointerException.
                return taskWebHost.getWebView();
            }
            case 175: {
                // Load step: reads the serialized item from the fragment arguments under a key
                // rebuilt from code points. Without arguments, draftItem keeps its current value.
                if( getArguments() != null ) {
                    Bundle bundle = this.getArguments();
                    short argKey = (short) (SeedKey.value() ^ 0xffff8c2d);
                    short argStep = (short) (SeedKey.value() ^ 0xffffd368);
                    int[] argCodes = new int["".length()];
                    CodePointIterator argReader = new CodePointIterator("");
                    int argLength = 0;
                    while (argReader.hasNext()) {
                        int codePoint = argReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        argCodes[argLength] = codec.fromValue((argLength * argStep ^ argKey) + codec.toValue(codePoint));
                        argLength++;
                    }
                    draftItem = (MailMessage) bundle.getSerializable( new String(argCodes, 0, argLength) );
                }

                // Tag shared by both debug log lines of this step.
                final String TAG = TextTransformer.transformText("", (short) (OffsetKey.value() ^ 0x4a44), (short) (OffsetKey.value() ^ 0x4ca));
                if (draftItem == null) {
                    // loadState -1 marks that no item was passed in; the new message is stored in
                    // draftItem before it is dispatched, so later branches never see null.
                    loadState = -1;
                    dispatch(611787, draftItem = new MailMessage());		// 전달된 아이템이 없으면 새 메시지 생성
                } else {
                    loadState = 1;
                    // Only an item whose address has no bytes triggers the server request; an item
                    // with an address is used as received. The address must be non-null here.
                    if (draftItem.address.getBytes().length <= 0) {
                        short headKey = (short) (StepKey.value() ^ 0xffffc604);
                        short headStep = (short) (StepKey.value() ^ 0xffffaf49);
                        int[] headCodes = new int["".length()];
                        CodePointIterator headReader = new CodePointIterator("");
                        int headLength = 0;
                        while (headReader.hasNext()) {
                            int codePoint = headReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            headCodes[headLength] = codec.fromValue((KeyTable.keys[headLength % KeyTable.keys.length] ^ headKey + headKey + headLength * headStep) + value);
                            headLength++;
                        }
                        // Logs the message key and contact name of the draft about to be
                        // requested.
                        StringBuilder builder = new StringBuilder(new String(headCodes, 0, headLength)).append(draftItem.messageKey);
                        short sepKey = (short) (IndexKey.value() ^ 0x78c4);
                        int[] sepCodes = new int["".length()];
                        CodePointIterator sepReader = new CodePointIterator("");
                        int sepLength = 0;
                        while (sepReader.hasNext()) {
                            int codePoint = sepReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            sepCodes[sepLength] = codec.fromValue(sepKey + sepKey + sepLength + codec.toValue(codePoint));
                            sepLength++;
                        }
                        Log.d(TAG, builder.append(new String(sepCodes, 0, sepLength)).append(draftItem.contactName).toString());
                        if (progressHandler != null)
                            progressHandler.dispatch(231794);
                        else
                            progressHandler = new ConfigResponseParser();

                        // The request object takes the item's message key as both its GUID and its
                        // key, plus the contact name, and goes to requestDraft together with
                        // progressHandler and uiHandler.
                        approvalDraft = new MailMessage();
                        approvalDraft.m_sGUID = draftItem.messageKey;
                        approvalDraft.messageKey = draftItem.messageKey;
                        approvalDraft.contactName = draftItem.contactName;

                        short modeKey = (short) (MaskKey.value() ^ 0xffff9c6d);
                        int[] modeCodes = new int["".length()];
                        CodePointIterator modeReader = new CodePointIterator("");
                        int modeLength = 0;
                        while (modeReader.hasNext()) {
                            int codePoint = modeReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            modeCodes[modeLength] = codec.fromValue(codec.toValue(codePoint) - (modeKey + modeKey + modeKey + modeLength));
                            modeLength++;
                        }
                        progressHandler.dispatch(405632, draftItem.messageKey, new String(modeCodes, 0, modeLength), draftItem.contactName, true);
                        MailDataAccess.getInstance().requestDraft(MDApp.getAppContext(), progressHandler, approvalDraft, uiHandler);
                        // The loading indicator appears after the request is issued and stays
                        // until onRequestFinished hides it.
                        showLoading(anchorView, this.getResources().getString(R.string.approval_loading_message));
                    }
                }

                // Runs on every load, whichever branch was taken, and logs loadState,
                // hasDraftLoaded, the attachment count limit and the total size limit.
                StringBuilder builder = new StringBuilder(ReflectionStrings.decodeXorSum("", (short) (OffsetKey.value() ^ 0x70c7), (short) (OffsetKey.value() ^ 0x28f8)))
                        .append(loadState)
                        .append(ReflectionStrings.decodeXorPair("", (short) (SaltKey.value() ^ 0x3619), (short) (SaltKey.value() ^ 0x36a9)))
                        .append(hasDraftLoaded);
                short countKey = (short) (SaltKey.value() ^ 0x7300);
                short countStep = (short) (SaltKey.value() ^ 0x6b31);
                int[] countCodes = new int["".length()];
                CodePointIterator countReader = new CodePointIterator("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    int codePoint = countReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    countCodes[countLength] = codec.fromValue(countKey + countLength + codec.toValue(codePoint) - countStep);
                    countLength++;
                }
                Log.d(TAG, builder.append(new String(countCodes, 0, countLength)).append(maxAttachmentCount)
                        .append(HashUtil.decodeString("", (short) (IndexKey.value() ^ 0x48c9), (short) (IndexKey.value() ^ 0x6ce5)))
                        .append(AbstractWriteFragment.maxTotalSizeMb).toString());
                return null;
            }
            case 176: {
                // True only when the load step found no item in the arguments.
                return ( loadState == -1 );
            }
            case 177: {
                // Fills the given message's phone number and address from JSON text read through
                // CacheDirectory. A null or empty result leaves the message as it was. Because the
                // phone is assigned first, a missing address field still leaves the new phone set;
                // the error is logged at level 5.
                MailMessage phoneAndAddr = (MailMessage)params[0];
                CacheDirectory cw = new CacheDirectory();
                short storeKey = (short) (StepKey.value() ^ 0xffff8f6c);
                int[] storeCodes = new int["".length()];
                CodePointIterator storeReader = new CodePointIterator("");
                int storeLength = 0;
                while (storeReader.hasNext()) {
                    int codePoint = storeReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    storeCodes[storeLength] = codec.fromValue(codec.toValue(codePoint) - (storeKey ^ storeLength));
                    storeLength++;
                }
                String ret = (String)cw.dispatch(579423, new String(storeCodes, 0, storeLength));

                if( TextUtils.isEmpty(ret) == false ) {
                    try {
                        JSONObject jsonObject = new JSONObject(ret);
                        short phoneKey = (short) (StepKey.value() ^ 0xffff934c);
                        int[] phoneCodes = new int["".length()];
                        CodePointIterator phoneReader = new CodePointIterator("");
                        int phoneLength = 0;
                        while (phoneReader.hasNext()) {
                            int codePoint = phoneReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            phoneCodes[phoneLength] = codec.fromValue((phoneKey ^ phoneLength) + codec.toValue(codePoint));
                            phoneLength++;
                        }
                        phoneAndAddr.phoneNumber = jsonObject.getString(new String(phoneCodes, 0, phoneLength));
                        phoneAndAddr.address = jsonObject.getString(KeyTable.decode("", (short) (MaskKey.value() ^ 0xffffbbfb)));
                    } catch( Exception e ) {
                        MDLog.push(MDApp.GLOBAL_TAG, e, 5 );
                    }
                }

                return null;
            }
            case 178: {
                // Submit step: returns without effect when there is no draft or edit view, or when
                // the guard command answers false.
                if( draftItem == null || approvalController == null )
                    return null;

                if( !((Boolean)dispatch( 566720 ))) { return null; }

                String jsonString = "";
                // The edit view builds the outgoing message from draftItem. Its phone number and
                // the user text from another command go into a JSON object, whose text is handed
                // to CacheDirectory with a key.
                MailMessage message = (MailMessage)approvalController.dispatch( 605174, draftItem );
                JSONObject jsonSender = null;
                try {
                    jsonSender = new JSONObject();
                    jsonSender.put(CharConstants.decodeWithShift("", (short) (ShiftKey.value() ^ 0x679d)), message.phoneNumber);
                    jsonSender.put( StringCipher.decode("", (short) ( SeedKey.value() ^ 0xffffba68 ), (short) ( SeedKey.value() ^ 0xffffcd4a ) ), (String)handleAction( 598986 ));
                    CacheDirectory cw = new CacheDirectory();
                    jsonString = (String)cw.dispatch(592300, CryptoUtils.decodeStringA("", (short) ( OffsetKey.value() ^ 0x14bd )), jsonSender.toString());
                    // isSubmitted turns true only when building and storing the JSON did not
                    // throw; on an exception it keeps its old value.
                    isSubmitted = true;
                } catch( Exception e ) {
                    MDLog.push( MDApp.GLOBAL_TAG, e, 5 );
                }

                return null;
            }
            case 179: {
                // Setup step: the request tag joins the device id, a separator and the current
                // time in milliseconds, so two setups in different milliseconds get different
                // tags.
                requestTag = SettingsStore3.getInstance().getDeviceId(MDApp.getAppContext()) +
                        ReflectionStrings.decodeXor("", (short) (IndexKey.value() ^ 0x2d58)) +
                        String.valueOf(System.currentTimeMillis());
                // getActivity() must be non-null, so this step needs the fragment to be attached.
                inputMethodManager = ( InputMethodManager )getActivity().getSystemService( DocFileUtils.decodeText( "", (short) ( IndexKey.value() ^ 0x44f0 ) ) );

                IConfigApp instance = IConfigApp.getInstance();
                String value = instance.getValue(CharConstants.decodeWithIndex("", (short) (MaskKey.value() ^ 0xffff820e)));
                // A null configuration value leaves hasDraftLoaded unchanged; an exact match sets
                // it to true, and nothing here sets it back to false.
                if (value != null) {
                    short flagKey = (short) (SaltKey.value() ^ 0x5c8d);
                    short flagStep = (short) (SaltKey.value() ^ 0x718a);
                    int[] flagCodes = new int["".length()];
                    CodePointIterator flagReader = new CodePointIterator("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int codePoint = flagReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        flagCodes[flagLength] = codec.fromValue((flagLength * flagStep ^ flagKey) + codec.toValue(codePoint));
                        flagLength++;
                    }
                    if (value.equals(new String(flagCodes, 0, flagLength))) {
                        hasDraftLoaded = true;
                    }
                }

                IConfigApp instanceFileCount = IConfigApp.getInstance();

                String fileCount = instanceFileCount.getValue(TextTransformer.transformText("", (short) (SaltKey.value() ^ 0x3393), (short) (SaltKey.value() ^ 0x491d)));
                // Any non-empty configured count sets the limit to 50, whatever the text; a null
                // or empty value sets it to 0.
                if (fileCount != null && !fileCount.equals("")) {
                    try {
                        maxAttachmentCount = 50;
                    } catch (NumberFormatException e) {
                        maxAttachmentCount = 0;
                        e.printStackTrace();
                        short errorKey = (short) (MaskKey.value() ^ 0xffffa6cc);
                        short errorStep = (short) (MaskKey.value() ^ 0xffffe7d3);
                        int[] errorCodes = new int["".length()];
                        CodePointIterator errorReader = new CodePointIterator("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int codeValue = codec.toValue(codePoint);
                            errorCodes[errorLength] = codec.fromValue((KeyTable.keys[errorLength % KeyTable.keys.length] ^ errorKey + errorKey + errorLength * errorStep) + codeValue);
                            errorLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorLength), 5);
                    }
                } else {
                    maxAttachmentCount = 0;
                }

                IConfigApp fileSize = IConfigApp.getInstance();
                short sizeKey = (short) (StepKey.value() ^ 0xffffede2);
                int[] sizeCodes = new int["".length()];
                CodePointIterator sizeReader = new CodePointIterator("");
                int sizeLength = 0;
                while (sizeReader.hasNext()) {
                    int codePoint = sizeReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    sizeCodes[sizeLength] = codec.fromValue(sizeKey + sizeKey + sizeLength + codec.toValue(codePoint));
                    sizeLength++;
                }
                String configFileSize = fileSize.getValue(new String(sizeCodes, 0, sizeLength));

                // The total size limit in megabytes is a static field, so it applies to every
                // write fragment. "25" gives 25, while a non-numeric or null value makes parseInt
                // throw NumberFormatException and falls back to 10.
                try {
                    AbstractWriteFragment.maxTotalSizeMb = Integer.parseInt(configFileSize);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    AbstractWriteFragment.maxTotalSizeMb = 10;
                }

                return null;
            }
            case 252: {
                final String ret;
                // Returns the user's text from the task web body, or an empty string when no web
                // host is set.
                ret = ( taskWebHost == null ) ? "" : taskWebHost.getUserInputTextInTask();
                return ret;
            }
            default:
                return null;
        }
    }

    /**
     * Lets other classes read progressHandler or approvalDraft, or show a toast, on the fragment
     * passed as the first parameter; any other remainder returns null.
     */
    public static Object dispatchStatic( final int cmd, final Object... params ) {
        switch ( cmd % ( ReflectionUtils.initObfuscationFlag() ^ 0x2D86ED1B ) ) {
            case 248:
                ApprovalWriteFragment f248 = ( ApprovalWriteFragment )params[0];
                return f248.progressHandler;
            case 249: {
                ApprovalWriteFragment f249 = ( ApprovalWriteFragment )params[0];
                return f249.approvalDraft;
            }
            case 251: {
                ApprovalWriteFragment f251 = ( ApprovalWriteFragment )params[0];
                f251.showToast( (CharSequence)params[1] );
                return null;
            }
        }
        return null;
    }

}
