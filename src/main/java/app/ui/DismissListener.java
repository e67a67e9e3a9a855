package app.ui;

public interface DismissListener {
	public void onRefresh();
	
	public Object dispatch(int code, Object... args);
}
