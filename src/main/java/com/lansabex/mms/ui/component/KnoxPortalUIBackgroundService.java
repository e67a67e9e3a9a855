package com.lansabex.mms.ui.component;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.mailcompose.base.SendingMailAutomatically;

import app.ui.Codec;
import app.ui.CharStream;
import app.ui.CryptoUtils;
import app.ui.KeyTable;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;

public class KnoxPortalUIBackgroundService extends Service {

    public AutoSendingMailReceiver receiver;

    public class AutoSendingMailReceiver extends BroadcastReceiver {

        public SendingMailAutomatically sendingMailTask;

        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            if (IDevice.isNetworkAvailable(KnoxPortalUIBackgroundService.this)) {
                //네트워크 접속이 가능할때
                sendingMailTask = new SendingMailAutomatically();
                sendingMailTask.start();
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFD1D);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    Codec codec = Codec.of(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                    length++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), Log.DEBUG);
            } else {
                //네트워크 접속이 불가능
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFBE67)), Log.INFO);
            }

        }

    }

    @Override
    public void onCreate() {

        IMDLog.push(MDApp.GLOBAL_TAG, KeyTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xFFFFFD04)), Log.DEBUG);

        if (receiver == null) {
            receiver = new AutoSendingMailReceiver();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x685F)), Log.DEBUG);

        if (receiver == null) {
            receiver = new AutoSendingMailReceiver();
        }

        if (receiver != null) {
            short key = (short) (RandomSource3.nextInt3() ^ 0x26DC);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                Codec codec = Codec.of(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                length++;
            }
            String action = new String(codes, 0, length);
            IntentFilter filter = new IntentFilter(action);
            registerReceiver(receiver, filter);
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {

        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFA9D6)), Log.DEBUG);

        try {

            if (receiver != null) {
                unregisterReceiver(receiver);
                receiver = null;
            }

        } catch (Exception e) {

            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF81D4);
            short step = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA62C);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                Codec codec = Codec.of(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
                length++;
            }
            String prefix = new String(codes, 0, length);
            IMDLog.push(MDApp.GLOBAL_TAG, prefix + e.getMessage(), Log.WARN);
            receiver = null;
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
