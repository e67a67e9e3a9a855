package app.ui;

/**
 * Whether a document opens in the whole-sheet viewer: spreadsheet-like content types (100-102, 400, 401)
 * converted by the sheet converter; other documents open page by page.
 */
public final class ConverterChecker {

    public static boolean isWholeSheetType(int contentType, String converterType) {
        switch (contentType) {
            case 100:
            case 101:
            case 102:
            case 400:
            case 401:
                return StringDecoderW.decode("", (short) (SeedProviderR.next() ^ 0x7d7c)).equals(converterType);
            default:
                return false;
        }
    }
}
