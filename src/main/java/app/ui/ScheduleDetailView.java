package app.ui;

import android.content.Intent;
import android.os.Bundle;

public interface ScheduleDetailView extends Performable {

    DrawerItemData getItem(int index);

    public boolean isReadOnly();

    int getCount();

    void refresh();

    void saveEntry(String id, String value);

    void showMessage(String message);

    void updateEntry(String id, String value);

    void removeItem(String packageName);

    void bindView(SyncResultListener listener, boolean add);

    void setLoading(boolean add);

    void reset();

    void notifyChanged();

    void restoreState(Bundle bundle);

    void handleIntent(Intent intent);

    long getTimestamp();

    String getSubject();

    String getPlace();

    TaskReport getDate();

    String getLocation();

    String getDescription();

    boolean isAllDay();

    public String getOrganizer();

    public boolean isRecurring();

    boolean isCancelled();

    public CharSequence getTitle();

    public CharSequence getSummary();

    void startActivityFromIntent(Intent intent);
    public String[] getAttendees();

    @Override
    Object perform(int code, Object... args);
}
