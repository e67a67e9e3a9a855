/*
 * Handler that reacts to load-result messages for its ApprovalListFragment. Each message carries
 * an int result code in its data bundle, under a key decoded at run time. Only what values 3 and
 * 408 are acted on, and only while the fragment is attached and visible. A code of -1 shows a
 * network-error snackbar, any other nonzero code shows an empty state, and 0 either asks for the
 * next page or finishes the list. Every message that passes the checks ends by posting message
 * 1000001 to the fragment's uiHandler.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class SyncStatusHandler extends Handler {
    public final ApprovalListFragment owner;

    public Object dispatch(int action, Object... args) {
        return handleResult(action, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes through the same remainder switch, and the fixed code must select the
        // handling case.
        handleResult(0x484D6, msg);
    }

    public SyncStatusHandler(ApprovalListFragment fragment) {
        super();
        owner = fragment;
    }

    private Object handleResult(int action, Object... args) {
        // select the action by its code
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                // The result code is read before any check, so even messages that are later
                // ignored have their bundle read.
                Bundle data = message.getData();
                // decode string
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffb1aa);
                int[] codes = new int["".length()];
                TextScanner scanner = new TextScanner("");
                int length = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length));
                    length++;
                }
                // getInt returns 0 when the key is missing, so a message without the key takes the
                // success path.
                int resultCode = data.getInt(new String(codes, 0, length));
                // Returns early when the fragment is detached or hidden, before touching any of
                // its views.
                if (this.owner.getActivity() == null || !this.owner.isVisible()) {
                    return null;
                }
                // Any other what value is dropped without posting 1000001.
                if (message.what != 3 && message.what != 408) {
                    return null;
                }
                if (this.owner.getActivity() == null || !this.owner.isVisible()) {
                    return null;
                }
                // On -1, the snackbar appears only while an activity exists; empty state 3 is
                // shown, loadPending is cleared and a level-4 log entry is written.
                if (resultCode == -1) {
                    if(this.owner.getActivity()!= null) {
                        ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(0x17986, this.owner.getActivity(), this.owner.getString(R.string.network_error_message), 0)).show();
                    }
                    this.owner.showEmptyState(3);
                    this.owner.loadPending = false;
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings2.decodeWithOffset("", (short) (0x7414 ^ RandomSource3.nextInt3())), 4);
                } else if (resultCode != 0) {
                    if(this.owner.pageCount == 0)this.owner.showEmptyState(3);
                    else{
                        this.owner.showEmptyState(1);
                        this.owner.dispatchAction(0x5672E);
                        this.owner.approverName = "";

                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (0x487c ^ MersenneRandom.nextInt()), (short) (0x4d54 ^ MersenneRandom.nextInt())) + resultCode, 4);
                    this.owner.loadPending = false;
                }else {
                    //성공
                    if(this.owner.filteredList != null){
                        // On success, nothing happens if filteredList is null. Otherwise it calls
                        // setBlocked(false), sets pageCount from the list's item count and decides
                        // whether to load more.
                        MDAppEX.setBlocked(false);
                        this.owner.pageCount = this.owner.filteredList.getItemCount();
                        String logPart = ObfuscatedStrings3.decodeWithAdjust("", (short) (0x622f ^ SeedGenerator.nextInt()));
                        // More is requested only while fewer than 100 items are loaded and the
                        // count equals pageIndex times ten. For example, pageIndex 3 with 30 items
                        // asks for page 4, while 27 items, or 100 items, takes the finishing
                        // branch.
                        if(this.owner.pageCount < 100 && (this.owner.filteredList.pageIndex  * 10)== this.owner.pageCount){
                            // loadPending is left unchanged on this path.
                            this.owner.dispatchAction(0x35717,this.owner.filteredList.pageIndex+1 );
                            // decode string
                            short prefixKey = (short) (SlotStore.loadSeed32() ^ 0xee2);
                            int[] prefixCodes = new int["".length()];
                            TextScanner prefixScanner = new TextScanner("");
                            int prefixLength = 0;
                            while (prefixScanner.hasNext()) {
                                int codePoint = prefixScanner.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.values[prefixLength % KeyTable.values.length] ^ prefixKey + prefixLength));
                                prefixLength++;
                            }
                            String prefix = new String(prefixCodes, 0, prefixLength);
                            IMDLog.push(MDApp.GLOBAL_TAG, prefix + this.owner.boxType + logPart + this.owner.listMode + DocFileUtils.decodeText("", (short) (0xffffebd2 ^ RandomSource2.nextInt2()))  + this.owner.filteredList.pageIndex, 3);
                        }else{
                            // The finishing branch shows state 1, dispatches an action, clears
                            // loadPending and approverName and logs the final pageCount.
                            this.owner.showEmptyState(1);
                            this.owner.dispatchAction(0x4D04A);
                            this.owner.loadPending = false;
                            this.owner.approverName = "";
                            // decode string
                            short prefixKey = (short) (SeedGenerator.nextInt() ^ 0x3542);
                            int[] prefixCodes = new int["".length()];
                            TextScanner prefixScanner = new TextScanner("");
                            int prefixLength = 0;
                            while (prefixScanner.hasNext()) {
                                int codePoint = prefixScanner.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixLength + mapper.toIndex(codePoint));
                                prefixLength++;
                            }
                            String prefix = new String(prefixCodes, 0, prefixLength);
                            IMDLog.push(MDApp.GLOBAL_TAG, prefix + this.owner.boxType + logPart + this.owner.listMode + BundleParser.decodeChars("", (short) (0xffffb319 ^ RandomSource.probeIntSize()), (short) (0xffffc27f ^ RandomSource.probeIntSize())) + this.owner.pageCount, 3);
                        }
                    }
                }


                // Removing before sending keeps repeated results from stacking up copies of
                // message 1000001 in the queue.
                this.owner.uiHandler.removeMessages(1000001);
                this.owner.uiHandler.sendEmptyMessage(1000001);
                return null;
            }
        }
        return null;
    }
}
