/*
 * Background task for a FileScanReceiver. It reads a numeric code and some extras from the first
 * Intent it is given. Depending on the code, it passes a value to CalendarSync, logs and stores
 * one config string, or copies four bundle strings into IConfigApp under their own keys.
 * doInBackground, onProgressUpdate and onPostExecute all route through handleTaskEvent by opcode.
 * The progress and post-execute paths do nothing with their values.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.lansabex.common.config.IConfigApp;

public class ResultAsyncTask extends AsyncTask<Intent, Void, Integer>
{
	public final FileScanReceiver outer;
	public Context context;

	public ResultAsyncTask(FileScanReceiver outer0, Context context)
	{
		outer = outer0;
		this.context = context;
	}

	@Override
	public Integer doInBackground(Intent... params)
	{
		return (Integer) handleTaskEvent(128765, new Object[]{params});
	}

	@Override
	public void onPostExecute(Integer result)
	{
		handleTaskEvent(90138, result);
	}

	@Override
	public void onProgressUpdate(Void... values)
	{
		handleTaskEvent(186709, new Object[]{values});
	}

    public Object dispatch(int opcode, Object... args) {
        return handleTaskEvent(opcode, args);
    }

private Object handleTaskEvent(int opcode, Object... args) {
    // Remainders 5, 6 and 7 re-dispatch with new opcodes and the same argument. Remainder 1 does
    // the work, while 3 and 2 only unpack their arguments. Every path other than 1 and 5 ends with
    // null.
    switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 5:
            return (Integer) dispatch(148075, new Object[]{(Intent[]) args[0]});

        case 1: {
            Intent[] params = (Intent[]) args[0];
            // Only params[0] is read, so the task needs at least one Intent, and that Intent's
            // extras must be present for the reads below.
            Bundle extras = params[0].getExtras();
            short s = (short) (RuntimeState.initCachedValue() ^ 0xffffe850);
            int[] is = new int["".length()];
            CharStream stream = new CharStream("");
            int i1 = 0;
            while (stream.hasNext()) {
                int codePoint = stream.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                is[i1] = codec.decode(codec.offsetOf(codePoint) - (s + s + s + i1));
                i1++;
            }
            // A missing code key yields -1, which matches no case below, so nothing is stored.
            int code = extras.getInt(new String(is, 0, i1), -1);
            // This second int is read with default -1 and then discarded.
            extras.getInt(ReflectionStrings.decodeWithAdjust("", (short)(RandomSource3.nextInt3() ^ 0x24cf), (short)(RandomSource3.nextInt3() ^ 0x4a3f)), -1);
            String extraValue = extras.getString(ReflectionStrings.decodeShiftSum("", (short)(MersenneRandom.nextInt() ^ 0x48d), (short)(MersenneRandom.nextInt() ^ 0x60c6)));

            // Code 6 passes the value to CalendarSync, code 10 logs it and stores it under one
            // config key, and code 8 copies four separate extras. Any other code goes straight on
            // to return 0.
            switch (code) {
                case 6:
                    CalendarSync.dispatchTask(315475, extraValue);
                    break;
                case 10:
                	Log.d(BundleParser.decodeText("", (short)(RandomSource.probeIntSize() ^ 0xffffd832), (short)(RandomSource.probeIntSize() ^ 0xffffa700)), extraValue);
                	IConfigApp.getInstance().setString(HashUtil.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xffffb1de), (short)(RandomSource.probeIntSize() ^ 0xffffeed7)), extraValue);
                	break;
                case 8:
                	// Each key is decoded by a different helper. It is then used both to read the
                	// extra and, below, as the config key the value is stored under. A missing
                	// extra gives null, which is passed on as it is.
                	String firstKey = DecodeTable.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xffffabc4));
                    String firstValue = extras.getString(firstKey);
                    
                    String secondKey = ObfuscatedStrings3.decodeWithMask("", (short)(MersenneRandom.nextInt() ^ 0x5786));
                    String secondValue = extras.getString(secondKey);
                    
                    String thirdKey = IoUtils.unscrambleText("", (short)(RuntimeState.initCachedValue() ^ 0xffff8240));
                    String thirdValue = extras.getString(thirdKey);

                    String fourthKey = ObfuscatedStrings3.decodeWithOffset("", (short)(SlotStore.loadSeed32() ^ 0x61fe));
                    String fourthValue = extras.getString(fourthKey);
                    
                    // 将读取到的值存入配置
                    IConfigApp.getInstance().setString(firstKey, firstValue);
                    IConfigApp.getInstance().setString(secondKey, secondValue);
                    IConfigApp.getInstance().setString(thirdKey, thirdValue);
                    IConfigApp.getInstance().setString(fourthKey, fourthValue);
                    break;
            }
            // Reached for every code, so the background result is 0 whenever no exception occurs.
            return 0;
        }

        case 6:
            dispatch(392720, args[0]);
            break;

        case 3: {
            Void[] values = (Void[]) args[0];
            break;
        }
        case 7: dispatch(186705, args[0]); break;
        case 2: {
            Integer result = (Integer) args[0];
            break;
        }
    }
    return null;
}
}
