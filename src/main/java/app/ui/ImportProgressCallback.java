/*
 * Collects file keys reported during an import and hands the final result to a TranslateFragment.
 * The result-style case appends each key for a matching file name to
 * presenter.translateResult.fileKey. The no-argument case logs the collected key, compares a file
 * position the presenter computes with presenter.legacyPosition, then rewrites or clears the
 * stored key. Success and failure both end in the same TranslateFragment.dispatchStatic call, with
 * 0 on success and the error code on failure.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ImportProgressCallback implements ResultCallback5
{
    public final TranslateFragment presenter;

    public ImportProgressCallback(TranslateFragment presenter) {
        this.presenter = presenter;
    }

    @Override // app.ui.ResultCallback5
    public void onResult(String fileName, int fileType, String fileKey) {
            dispatchCallback(142227, fileName, fileType, fileKey);
    }

    @Override // app.ui.ResultCallback5
    public void onComplete() {
        dispatchCallback(395792, new Object[0]);
    }

    @Override // app.ui.ResultCallback5
    public Object dispatch(int code, Object... args) {
        return dispatchCallback(code, args);
    }

    @Override // app.ui.ResultCallback5
    public void onFail(int error) {
        dispatchCallback(486905, Integer.valueOf(error));
    }

    private Object dispatchCallback(int code, Object... args)
        {
            // the action is chosen by the code reduced modulo a runtime key
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // This case reads the same three values that onResult passes. fileType is unboxed
                // but plays no part in the result.
                case 591: {
                    String fileName = (String) args[0];
                    int fileType = (Integer) args[1];
                    String fileKey = (String) args[2];
                    if (IndexedDecoder.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffff8e9e)).equals(fileName)) {
                        // A null key is treated as empty, so the concatenation below never appends
                        // the text "null".
                        if (fileKey == null) {
                            fileKey = "";
                        }
                        // The first matching result sets the key and later ones append to it.
                        // Results A and then B leave "AB".
                        if (presenter.translateResult.fileKey == null) {
                            presenter.translateResult.fileKey = fileKey;
                        } else {
                            JsonPayloadBuilder jsonPayloadBuilder = presenter.translateResult;
                            jsonPayloadBuilder.fileKey = jsonPayloadBuilder.fileKey + fileKey;
                        }
                    }

                    return null;
                }

                case 3074: {
                    // When the collected key is null or empty, the logging and rewriting are
                    // skipped, but completion is still reported with 0 below.
                    String internalPath = presenter.translateResult.fileKey;
                    if (!TextUtils.isEmpty(internalPath)) {
                        short pathKey = (short) (SeedSource.loadSeed32() ^ 0x4468);
                        short pathStep = (short) (SeedSource.loadSeed32() ^ 0x462b);
                        int[] pathCodes = new int["".length()];
                        CodePointReader pathReader = new CodePointReader("");
                        int pathIndex = 0;
                        while (pathReader.hasNext()) {
                            int codePoint = pathReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            pathCodes[pathIndex] = codec.encodeChar(codec.decodeChar(codePoint) - (pathIndex * pathStep ^ pathKey));
                            pathIndex++;
                        }
                        String pathLabel = new String(pathCodes, 0, pathIndex);
                        IMDLog.push(MDApp.GLOBAL_TAG, pathLabel + internalPath, 2);

                        // The presenter's dispatch must return an Integer for this path. That
                        // value is logged at level 3 next to legacyPosition.
                        int filePosition = (Integer) presenter.dispatch(496055, internalPath);
                        short positionKey = (short) (RandomSource3.nextInt3() ^ 0x3a55);
                        int[] positionCodes = new int["".length()];
                        CodePointReader positionReader = new CodePointReader("");
                        int positionIndex = 0;
                        while (positionReader.hasNext()) {
                            int codePoint = positionReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            positionCodes[positionIndex] = codec.encodeChar(positionKey + positionKey + positionKey + positionIndex + codec.decodeChar(codePoint));
                            positionIndex++;
                        }
                        String positionLabel = new String(positionCodes, 0, positionIndex);
                        StringBuilder builder = new StringBuilder(positionLabel).append(presenter.legacyPosition);
                        short separatorKey = (short) (SeedSource.loadSeed32() ^ 0x202d);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorIndex = 0;
                        while (separatorReader.hasNext()) {
                            int codePoint = separatorReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            separatorCodes[separatorIndex] = codec.encodeChar(codec.decodeChar(codePoint) - (KeyTable.KEY[separatorIndex % KeyTable.KEY.length] ^ separatorKey + separatorIndex));
                            separatorIndex++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(separatorCodes, 0, separatorIndex)).append(filePosition).toString(), 3);

                        int legacyPosition = presenter.legacyPosition;
                        String strippedKey = "";
                        // The key is kept, with the decoded server name removed, only when the
                        // positions match or the settings check returns false. Otherwise
                        // strippedKey stays empty and the stored key is cleared.
                        if (filePosition == legacyPosition || !(Boolean) presenter.settings.dispatch(225346)) {
                            String serverFileName = TextDecoder.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x52a0));
                            strippedKey = internalPath.replace(serverFileName, "").replace(serverFileName, serverFileName);
                        }
                        presenter.translateResult.fileKey = strippedKey;
                    }
                    // The same static call reports completion with 0 and failure with the error
                    // code.
                    TranslateFragment.dispatchStatic(567076, presenter, 0);

                    return null;
                }

                case 4055: {
                    // This case reads the single Integer that onFail boxes.
                    int error = (Integer) args[0];
                    TranslateFragment.dispatchStatic(567076, presenter, error);

                    return null;
                }

                default:
                    return null;
            }
        }

}
