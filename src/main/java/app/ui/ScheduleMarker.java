package app.ui;

public interface ScheduleMarker {

}
