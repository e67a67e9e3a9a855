/*
 * Fills a TaskModel that describes one attachment transfer for the compose screen, then hands it
 * to the presenter or the view according to the stored download status. The two static methods
 * share one shape. Each acts only while the view reports an upload in progress, and only when
 * confirmFlag is unset or storage permission is missing. Each picks a mode by comparing the view's
 * default subject and account email with several computed strings, sets the key and tag fields,
 * copies four server addresses from SettingsStore3, optionally takes a config value, and then
 * switches on attachmentStore.getDownloadStatus. dispatchAttachment works from a MailInfo item and
 * a list position, while dispatchAttachmentTo works from a bare path and branches on the
 * presenter's secureFlag instead.
 */
package com.lansabex.mms.ui.mailcompose;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.MailWriteAttachmentView;

import app.ui.AttachPresenter;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.DownloadController;
import app.ui.HashUtil;
import app.ui.KeyDecoder;
import app.ui.KeySource;
import app.ui.MailInfo;
import support.MailUserUtil;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.ObfuscatedStrings3;
import app.ui.ParseState;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.TaskModel;

/**
 * Holds only static helpers that read and change the presenter's view, confirmFlag, secureFlag and
 * attachmentStore fields directly rather than through methods.
 */
public final class MailWriteAttachmentViewPresenterLogic {
    /**
     * 첨부파일 실행
     * @param presenter 다른 곳에서 정의된 Presenter 재사용용
     * @param data 메일 데이터 정보
     */
    public static <V extends MailWriteAttachmentView> void dispatchAttachment(MailWriteAttachmentViewPresenter<V> presenter,
                                                                              MailInfo data,
                                                                              int position,
                                                                              boolean attachViewer,
                                                                              boolean isEnterpriseMail
    ) {

        // wordCPS is one of the comparison strings, used with PARB and PARC in the subject and
        // account email checks below.
        String wordCPS = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x5ea7));

        // Nothing is built unless the view reports an upload in progress; the else branch at the
        // end only reports offline state.
        if (presenter.view.isUploading()) {
            // Proceeds when the presenter has not confirmed or storage permission is missing; when
            // confirmFlag is set and permission is granted, the method does nothing at all.
            if (!presenter.confirmFlag || !presenter.view.hasStoragePermission()) {
                // The controller is fetched through a numeric dispatch id, and its Wi-Fi-only
                // setting is turned off before the task is built.
                DownloadController util = (DownloadController) DownloadController.dispatchStatic(309078);
                util.setWifiOnly(false);

                // download is created outside the try, so the status switch below still receives
                // it, partly filled, if anything inside the try throws.
                TaskModel download = new TaskModel();
                try {
                    download.accepted = true;

                    boolean isTempSubjectValue = presenter.view.getDefaultSubject().equals(wordCPS);
                    String PARB = ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffdeab), (short) (RuntimeState.initCachedValue() ^ 0xffffc34b));
                    String PARC = ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffff8f1b), (short) (RandomSource.probeIntSize() ^ 0xffff8ca3));
                    // Mode 2 applies when the subject equals wordCPS or PARC; the nested checks
                    // below cover every other subject.
                    if (isTempSubjectValue || presenter.view.getDefaultSubject().equals(PARC)) {
                        download.mode = 2;
                    } else {
                        String subject = presenter.view.getDefaultSubject();
                        String VFTC = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffb868), (short) (RandomSource2.nextInt2() ^ 0xffffc7e3));
                        // Mode 2 also applies when the subject equals VFTC or the account email
                        // equals wordCPS or PARC. Otherwise PARB on the subject or the email gives
                        // mode 3, and anything else gives mode 1.
                        if (!subject.equals(VFTC) && !presenter.view.getAccountEmail().equals(wordCPS)
                                && !presenter.view.getAccountEmail().equals(PARC)) {
                            if (!presenter.view.getDefaultSubject().equals(PARB) && !presenter.view.getAccountEmail().equals(PARB)) {
                                download.mode = 1;
                                // Only mode 1 sets targetName, which is derived from the mail
                                // account through an AttachPresenter dispatch id.
                                download.targetName = (String) AttachPresenter.dispatchStatic(598792, presenter.view.getMailAccount());
                            } else {
                                download.mode = 3;
                            }
                        } else {
                            download.mode = 2;
                        }
                    }
                    download.action = 2;
                    download.serverUrl = SettingsStore3.getInstance().getAttachServer(MDApp.getAppContext());

                    // keyInfix is the separator in every composite key built below, e.g. folderId
                    // + keyInfix + mailId, or the HashUtil integer + keyInfix + GUID.
                    String keyInfix = KeyDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffad15), (short) (RandomSource2.nextInt2() ^ 0xffffd972));

                    // With attachViewer the key, tag, folder and item count come from HashUtil,
                    // the account GUID and the MailInfo fields, and none of the subject or email
                    // checks apply. Without it, key and tag depend on those checks.
                    if (attachViewer) {
                        download.key = String.valueOf(((Integer) HashUtil.getInstance().invoke(366973)).intValue()) + keyInfix
                                + presenter.view.getMailAccount().m_sGUID;
                        download.attachId = data.parentId;
                        download.tagValue = data.mimeType;
                        download.folder = data.displayName;
                        download.itemCount = data.messageCount;
                    } else {
                        long sequenceNo = presenter.view.getMailAccount().sequenceNo;
                        download.path = "";

                        String subject = presenter.view.getDefaultSubject();

                        // targetSubject is assembled character by character through Codec from a
                        // seed and the running index; only its equality with the current subject
                        // matters below.
                        String targetSubject;
                        {
                            short seed = (short) (SlotStore.loadSeed32() ^ 0x533d);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int c = stream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                chars[count] = codec.decode(codec.offsetOf(c) - (seed ^ count));
                                count++;
                            }
                            targetSubject = new String(chars, 0, count);
                        }
                        boolean isTargetSubject = subject.equals(targetSubject);

                        String guidSuffix = ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource2.nextInt2() ^ 0xffffad7c));

                        String tagInfix;
                        {
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x3908);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int c = stream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                chars[count] = codec.decode(codec.offsetOf(c) - (seed + count));
                                count++;
                            }
                            tagInfix = new String(chars, 0, count);
                        }

                        String tagPrefix = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xfffffab3));

                        // When the subject equals targetSubject, the account URL is resolved
                        // through MailUserUtil. If the account email matches none of wordCPS, PARC
                        // or PARB, the key format then depends on that URL; otherwise the key is
                        // GUID + guidSuffix.
                        if (isTargetSubject) {
                            String resolvedUrl = (String) MailUserUtil.getInstance().invoke(321901, presenter.view.getMailAccount().url);
                            if (!presenter.view.getAccountEmail().equals(wordCPS)
                                    && !presenter.view.getAccountEmail().equals(PARC)
                                    && !presenter.view.getAccountEmail().equals(PARB)) {
                                String pathPrefix;
                                {
                                    short seed1 = (short) (KeySource.nextKey() ^ 0x6253);
                                    short seed2 = (short) (KeySource.nextKey() ^ 0x3bc8);
                                    int[] chars = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int count = 0;
                                    while (stream.hasNext()) {
                                        int c = stream.nextChar();
                                        Codec codec = Codec.codecFor(c);
                                        chars[count] = codec.decode(codec.offsetOf(c) - (count * seed2 ^ seed1));
                                        count++;
                                    }
                                    pathPrefix = new String(chars, 0, count);
                                }

                                try {
                                    // A non-null resolvedUrl that does not start with pathPrefix
                                    // takes the enterprise or GUID form. A null URL, or one that
                                    // starts with pathPrefix, takes the mailbox/parent tag with a
                                    // folderId/GUID key. For example, mailboxId 7 and parentId 42
                                    // give tagPrefix + "7" + tagInfix + "42".
                                    if (resolvedUrl != null && !resolvedUrl.startsWith(pathPrefix)) {
                                        // For enterprise mail the key ends with the account
                                        // mailId; for other mail both the tag and the key end with
                                        // the account GUID.
                                        if (isEnterpriseMail) {
                                            download.tagValue = new StringBuilder(tagPrefix).append(data.mailboxId).append(tagInfix)
                                                    .append(data.parentId).toString();
                                            download.key = presenter.view.getMailAccount().folderId + keyInfix + presenter.view.getMailAccount().mailId;
                                        } else {
                                            download.tagValue = presenter.view.getMailAccount().m_sGUID + guidSuffix;
                                            download.key = presenter.view.getMailAccount().folderId + keyInfix + presenter.view.getMailAccount().m_sGUID;
                                        }
                                    } else {
                                        download.tagValue = new StringBuilder(tagPrefix).append(data.mailboxId).append(tagInfix).append(data.parentId)
                                                .toString();
                                        download.key = presenter.view.getMailAccount().folderId + keyInfix + presenter.view.getMailAccount().m_sGUID;
                                    }
                                } catch (NullPointerException e) {
                                    download.tagValue = new StringBuilder(tagPrefix).append(data.mailboxId).append(tagInfix).append(data.parentId).toString();
                                    download.key = presenter.view.getMailAccount().folderId + keyInfix + presenter.view.getMailAccount().m_sGUID;
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                download.key = presenter.view.getMailAccount().m_sGUID + guidSuffix;
                            }
                        } else if (presenter.view.getDefaultSubject().equals(wordCPS) || presenter.view.getDefaultSubject().equals(PARC)) {
                            download.key = presenter.view.getMailAccount().m_sGUID + guidSuffix;
                            download.ownerEmail = data.ownerEmail;
                            download.path = data.ownerEmail;
                            download.tagValue = data.mimeType;
                        } else if (!presenter.view.getDefaultSubject().equals(PARB)) {
                            download.key = presenter.view.getMailAccount().folderId + keyInfix + presenter.view.getMailAccount().mailId;
                            download.tagValue = new StringBuilder(tagPrefix).append(data.mailboxId).append(tagInfix)
                                    .append(data.parentId).toString();
                        } else {
                            // For a PARB subject, the owner email becomes the key and the path,
                            // and a label is added.
                            download.key = data.ownerEmail;
                            download.ownerEmail = data.ownerEmail;
                            download.path = data.ownerEmail;
                            download.tagValue = data.mimeType;

                            String labelValue = NameDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x53a2));
                            download.label = labelValue;
                            // ownerEmail is cleared only after key and path were copied from it,
                            // so those two keep the owner email.
                            download.ownerEmail = "";
                        }
                    }

                    // attachId is set on both the viewer and non-viewer paths; on the viewer path
                    // it writes the same parentId again.
                    download.attachId = data.parentId;
                    download.mode2 = 1;
                    // The upload, download, sync and API server addresses are copied in this order
                    // into dataA through dataD.
                    download.dataA = SettingsStore3.getInstance().getUploadServer(MDApp.getAppContext());
                    download.dataB = SettingsStore3.getInstance().getDownloadServer(MDApp.getAppContext());
                    download.dataC = SettingsStore3.getInstance().getSyncServer(MDApp.getAppContext());
                    download.dataD = SettingsStore3.getInstance().getApiServer(MDApp.getAppContext());
                    download.enabledA = true;
                    download.enabledB = true;
                    download.folder = data.displayName;
                    // enabledC is false here, whereas dispatchAttachmentTo sets it to true.
                    download.enabledC = false;

                    IConfigApp config = IConfigApp.getInstance();
                    String configKey = ReflectionStrings.decodeWithKey("", (short) (SeedGenerator.nextSeed() ^ 0xfffffc01));
                    String value = config.getValue(configKey);
                    // A null or empty config value leaves configValue at whatever TaskModel holds
                    // by default.
                    if (value != null && !value.equals("")) {
                        download.configValue = value;
                    }

                    ParseState parms = new ParseState();
                    parms.isHidden = false;
                    parms.hasChild = false;
                } catch (Exception ie) {
                    ie.printStackTrace();
                }

                // The status is looked up by parentId. Status 1 removes the attachment from the
                // view, 2 and 4 save it at the given position, 3 adds a reference, and 10 shows
                // the cannot-download message. Any other value shows the mdm_policy_22_13 message;
                // both messages pass a progress value of -1.
                int downloadstatus = presenter.attachmentStore.getDownloadStatus(data.parentId);
                switch (downloadstatus) {
                    case 1:
                        presenter.view.removeAttachment(download);
                        break;
                    case 2:
                    case 4:
                        presenter.saveAttachmentAt(download, position);
                        break;
                    case 3:
                        presenter.view.addAttachmentRef(download);
                        break;
                    case 10:
                        presenter.view.setProgressValue(R.string.attachment_cannot_download, -1);
                        break;
                    default:
                        presenter.view.setProgressValue(R.string.mdm_policy_22_13, -1);
                        break;
                }
            }

        } else {
            // When this config flag is true, the offline message is shown and the method returns,
            // so the airplane-mode check is skipped and the message appears only once.
            if (IConfigApp.getInstance().getBoolean(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x2288)))) {
                presenter.view.setProgressValue(R.string.connect_network_offlinemode, 0);
                return;
            }
            // Without the config flag, airplane mode alone shows the same offline message with
            // progress 0.
            if (IDevice.isAirplaneModeOn(MDApp.getAppContext())) {
                presenter.view.setProgressValue(R.string.connect_network_offlinemode, 0);
            }
        }
    }

    /**
     * 첨부경로 실행
     * @param presenter 다른 곳에서 정의된 Presenter 재사용용
     * @param path 첨부경로
     */
    public static <V extends MailWriteAttachmentView> void dispatchAttachmentTo(MailWriteAttachmentViewPresenter<V> presenter,
                                                                                String path
    ) {

        // Same gate as dispatchAttachment: the method acts only during an upload, and only when
        // confirmFlag is unset or storage permission is missing.
        if (presenter.view.isUploading()) {
            if (!presenter.confirmFlag || !presenter.view.hasStoragePermission()) {
                DownloadController util = (DownloadController) DownloadController.dispatchStatic(309078);
                util.setWifiOnly(false);

                // This method has no try block, so any exception thrown while building the task
                // propagates to the caller.
                TaskModel download = new TaskModel();

                String CONTA = presenter.view.getDefaultSubject();
                String CONTB = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffe684));
                // isWCMode is true when the subject equals CONTB.
                boolean isWCMode = CONTA.equals(CONTB);

                String CONTC = BundleParser.decodeChars("", (short) (SeedGenerator.nextSeed() ^ 0xffffca33), (short) (SeedGenerator.nextSeed() ^ 0xffffb761));

                String mailMK;
                {
                    short seed1 = (short) (RandomSource3.nextInt3() ^ 0x2198);
                    short seed2 = (short) (RandomSource3.nextInt3() ^ 0x32c3);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        chars[count] = codec.decode(codec.offsetOf(c) - (seed1 + count) - seed2);
                        count++;
                    }
                    mailMK = new String(chars, 0, count);
                }

                // Mode 2 applies when the subject equals CONTB or mailMK. Otherwise mode 2 also
                // applies when the subject equals PARA or the email equals CONTB or mailMK. After
                // that, CONTC on the subject or the email gives mode 3, and anything else gives
                // mode 1 with a targetName.
                if (!isWCMode && !presenter.view.getDefaultSubject().equals(mailMK)) {
                    CONTA = presenter.view.getDefaultSubject();

                    String PARA;
                    {
                        short seed1 = (short) (MersenneRandom.nextInt() ^ 0x4854);
                        short seed2 = (short) (MersenneRandom.nextInt() ^ 0x2e4e);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            int offset = codec.offsetOf(c);
                            chars[count] = codec.decode((DecodeTable.table[count % DecodeTable.table.length] ^ seed1 + seed1 + count * seed2) + offset);
                            count++;
                        }
                        PARA = new String(chars, 0, count);
                    }

                    if (!CONTA.equals(PARA) && !presenter.view.getAccountEmail().equals(CONTB)
                            && !presenter.view.getAccountEmail().equals(mailMK)) {
                        if (!presenter.view.getDefaultSubject().equals(CONTC) && !presenter.view.getAccountEmail().equals(CONTC)) {
                            download.mode = 1;
                            download.targetName = (String) AttachPresenter.dispatchStatic(598792, presenter.view.getMailAccount());
                        } else {
                            download.mode = 3;
                        }
                    } else {
                        download.mode = 2;
                    }
                } else {
                    download.mode = 2;
                }
                download.action = 2;
                download.serverUrl = SettingsStore3.getInstance().getAttachServer(MDApp.getAppContext());

                // With secureFlag set, the key is always GUID + guidSuffix and no URL check is
                // made.
                boolean secureMode = presenter.secureFlag;

                String guidSuffix = DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff8003));

                if (secureMode) {
                    download.key = presenter.view.getMailAccount().m_sGUID + guidSuffix;
                } else {
                    long sequenceNo = presenter.view.getMailAccount().sequenceNo;
                    download.path = "";

                    // Only a subject equal to this computed string triggers URL resolution, which
                    // uses a different dispatch id than dispatchAttachment; any other subject keys
                    // by the bare GUID.
                    if (presenter.view.getDefaultSubject()
                            .equals(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffff8a22)))) {
                        String resolvedUrl = (String) MailUserUtil.getInstance().invoke(560107, presenter.view.getMailAccount().url);
                        // An account email matching CONTB, mailMK or CONTC also keys by the bare
                        // GUID.
                        if (!presenter.view.getAccountEmail().equals(CONTB) && !presenter.view.getAccountEmail().equals(mailMK)
                                && !presenter.view.getAccountEmail().equals(CONTC)) {
                            String pathPrefix;
                            {
                                short seed1 = (short) (RandomSource.probeIntSize() ^ 0xffffdc9f);
                                short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffff9fe1);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[count] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[count % DecodeTable.table.length] ^ count * seed2 + seed1));
                                    count++;
                                }
                                pathPrefix = new String(chars, 0, count);
                            }

                            // A URL that starts with pathPrefix keys by the bare GUID, and any
                            // other URL appends guidSuffix. Unlike dispatchAttachment there is no
                            // null check here, so a null resolvedUrl throws a NullPointerException
                            // out of the method.
                            if (resolvedUrl.startsWith(pathPrefix)) {
                                download.key = presenter.view.getMailAccount().m_sGUID;
                            } else {
                                download.key = presenter.view.getMailAccount().m_sGUID + guidSuffix;
                            }
                        } else {
                            download.key = presenter.view.getMailAccount().m_sGUID;
                        }
                    } else {
                        download.key = presenter.view.getMailAccount().m_sGUID;
                    }
                }

                // The path serves both as attachId and as the key for the status lookup below.
                download.attachId = path;
                download.mode2 = 1;

                download.dataA = SettingsStore3.getInstance().getUploadServer(MDApp.getAppContext()) ;
                download.dataB = SettingsStore3.getInstance().getDownloadServer(MDApp.getAppContext()) ;
                download.dataC = SettingsStore3.getInstance().getSyncServer(MDApp.getAppContext()) ;
                download.dataD = SettingsStore3.getInstance().getApiServer(MDApp.getAppContext()) ;

                download.enabledA = true;
                download.enabledB = true;
                // All three enabled flags are true here, while dispatchAttachment leaves enabledC
                // false.
                download.enabledC = true;

                String KEYB = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x287d), (short) (MersenneRandom.nextInt() ^ 0x597e));
                String configValue = IConfigApp.getInstance().getValue(KEYB);
                // As in dispatchAttachment, only a non-null, non-empty config value is copied into
                // the task.
                if (configValue != null) {
                    if (!configValue.equals("")) {
                        download.configValue = configValue;
                    }
                }

                ParseState parms = new ParseState();
                parms.isHidden = false;
                parms.hasChild = false;

                // The status switch matches the one in dispatchAttachment, except that statuses 2
                // and 4 register the task through setAttachmentCallback, because there is no list
                // position.
                int downloadstatus = presenter.attachmentStore.getDownloadStatus(path);

                switch (downloadstatus) {
                    case 1:
                        presenter.view.removeAttachment(download);
                        break;
                    case 2:
                    case 4:
                        presenter.setAttachmentCallback(download);
                        break;
                    case 3:
                        presenter.view.addAttachmentRef(download);
                        break;
                    case 10:
                        presenter.view.setProgressValue(R.string.attachment_cannot_download, -1);
                        break;
                    default:
                        presenter.view.setProgressValue(R.string.mdm_policy_22_13, -1);
                        break;
                }
            }
        } else if (IConfigApp.getInstance().getBoolean(BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x1242), (short) (MersenneRandom.nextInt() ^ 0x3e3f)))) {
            presenter.view.setProgressValue(R.string.connect_network_offlinemode, 0);
        }
    }
}
