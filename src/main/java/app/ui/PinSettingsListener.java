/*
 * Declares nothing itself and only inherits BaseColumns' _ID and _COUNT constants.
 */
package app.ui;

import android.provider.BaseColumns;

public interface PinSettingsListener extends BaseColumns {
}
