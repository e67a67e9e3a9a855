/*
 * Handles a network result message for a photo view. It acts only while the presenter's PhotoView
 * and that view's context exist. A response code of -1 shows a network error toast, logs and
 * clears the image. Any other nonzero code logs and clears the image. Zero logs the owner's
 * status, builds an image path from the owner's ContentModel and shows it as a hint on the view.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.Date;

public class NetworkMessageHandler extends Handler {

    public final SessionPresenter presenter;
    public final EntryBuilder owner;

    public NetworkMessageHandler(SessionPresenter presenter, EntryBuilder owner) {
        this.presenter = presenter;
        this.owner = owner;
    }

    public Object dispatch(int i, Object... in) {
        return onNetworkMessage(i, in);
    }

    private Object onNetworkMessage(int event, Object... in) {
        switch (event % (0x2d86ed1b ^ DispatchKey.get())) {
            case 2: {
                Message message = (Message) in[0];
                // Bundle.getInt returns 0 when the key is absent, so a message without this entry
                // takes the success branch.
                int responseCode = message.getData().getInt(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x6506)));
                // readField with 334788 is how every branch reaches the PhotoView; a missing view
                // or context skips everything, logging included.
                if ((PhotoView) SessionPresenter.readField(334788, this.presenter) != null && ((PhotoView) SessionPresenter.readField(334788, presenter)).getContext() != null) {
                    // suffix and separator are built once and shared by the log lines of all three
                    // branches, each laid out as prefix, separator, formatted current date,
                    // suffix.
                    String suffix = StringDecoderA2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffffbed2));
                    String separator = ReflectionStrings.decodeWithKeys("", (short) (SeedGenerator.nextInt() ^ 0x70fa), (short) (SeedGenerator.nextInt() ^ 0x347f));
                    if (responseCode == -1) {
                        KnoxToast.makeTextFromResource(((PhotoView) SessionPresenter.readField(334788, presenter)).getContext(), R.string.network_error_message, Toast.LENGTH_LONG).show();
                        // Both failure branches log at level 4 and put owner.prefix in the line;
                        // the success branch uses level 3 and the owner's status instead.
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x58ef), (short) (MersenneRandom.nextInt() ^ 0xb4e)) + this.owner.prefix + separator + (String) TimeUtils.dispatchStatic(405614, new Date()) + suffix, 4);
                        ((PhotoView) SessionPresenter.readField(334788, presenter)).setImage(null);
                    } else if (responseCode != 0) {
                        // The log prefix is rebuilt one codepoint at a time: its Codec offset is
                        // shifted by shift, minus offsetKey, plus the character's index, then
                        // mapped back.
                        short shift = (short) (MersenneRandom.nextInt() ^ 0x5a5b);
                        short offsetKey = (short) (MersenneRandom.nextInt() ^ 0x2a04);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codepoint = stream.nextChar();
                            Codec codec = Codec.codecFor(codepoint);
                            chars[count] = codec.decode(shift + count + codec.offsetOf(codepoint) - offsetKey);
                            count++;
                        }
                        String logPrefix = new String(chars, 0, count);
                        IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + owner.prefix + separator + (String) TimeUtils.dispatchStatic(405614, new Date()) + suffix, 4);
                        ((PhotoView) SessionPresenter.readField(334788, presenter)).setImage(null);
                    } else {
                        String header = MDApp.GLOBAL_TAG;

                        short shift = (short) (RandomSource2.nextInt2() ^ 0xffffdd7e);
                        short offsetKey = (short) (RandomSource2.nextInt2() ^ 0xffffb681);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int codepoint = stream.nextChar();
                            Codec codec = Codec.codecFor(codepoint);
                            // Same scheme as the other branch, except offsetKey is added rather
                            // than subtracted.
                            chars[count] = codec.decode(shift + count + codec.offsetOf(codepoint) + offsetKey);
                            count++;
                        }
                        String logPrefix = new String(chars, 0, count);
                        String statusLine = String.valueOf(owner.getStatus());
                        String fullMessage = logPrefix + statusLine + separator + (String) TimeUtils.dispatchStatic(405614, new Date()) + suffix;
                        IMDLog.push(header, fullMessage, 3);
                        // The ContentModel from the owner's dispatch supplies the folder names,
                        // the file name and the temp image used below.
                        ContentModel contentModel = (ContentModel) this.owner.dispatch(540805, 0);
                        String imageUrl = "";
                        boolean noFolderDir = TextUtils.isEmpty(contentModel.sdFolderDir);
                        String pathSeparator = IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffccac));
                        // The path is sdFolderDir + sep + folderImagePath + sep + builtFileName,
                        // and each folder part is left out when null or empty. With only
                        // folderImagePath "img" and builtFileName "a.jpg", it becomes "img" + sep
                        // + "a.jpg".
                        if (!noFolderDir) {
                            String sdFolderDir = contentModel.sdFolderDir;
                            imageUrl = imageUrl + sdFolderDir + pathSeparator;
                        }
                        if (!TextUtils.isEmpty(contentModel.folderImagePath)) {
                            String folderImagePath = contentModel.folderImagePath;
                            imageUrl = imageUrl + folderImagePath + pathSeparator;
                        }
                        String builtFileName = contentModel.builtFileName;
                        imageUrl = imageUrl + builtFileName;
                        String tempImage = contentModel.tempImage;
                        // tempImage goes to the presenter through readField 579434 before the hint
                        // is shown and through 431363 after it.
                        SessionPresenter.readField(579434, presenter, tempImage);
                        ((PhotoView) SessionPresenter.readField(334788, this.presenter)).showHint(imageUrl);
                        SessionPresenter.readField(431363, this.presenter, contentModel.tempImage);
                    }
                    return null;
                }
                return null;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void handleMessage(Message messages) {
        onNetworkMessage(90134, messages);
    }
}
