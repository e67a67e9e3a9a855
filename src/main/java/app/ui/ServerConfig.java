package app.ui;

import android.content.Context;
import android.net.Uri;

/**
 * 복호화한 설정 문자열과 URI를 보관하는 상수 클래스입니다.
 */
public final class ServerConfig {

    public static final String defaultKey = SingleKeyDecoder.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x5885));

    public static final String defaultValue;

    static {
        short key = (short) (MersenneRandom.nextInt() ^ 0x5a11);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.of(codePoint);
            decoded[index] = transform.fromValue(transform.toValue(codePoint) - (key + index));
            index++;
        }
        defaultValue = new String(decoded, 0, index);
    }

    public static final Uri serverUri = Uri.parse(SingleKeyDecoder.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffefad)));

    public static final String urlText = serverUri.toString();

    private static final ServerConfig instance = new ServerConfig();

    public static ServerConfig getInstance() {
        return instance;
    }

    // 0 for the default server type (the stored server type setting)
    public int getType() {
        return AppSettings.getInstance().getServerType();
    }

    // the stored server address; the account state picks the same stored setting
    public String getServerAddress(Context context, int state) {
        return AppSettings.getInstance().getServerAddress(context);
    }
}
