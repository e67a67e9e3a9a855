/*
 * A list of ContentValues rows under one named, final type.
 */
package app.ui;

import android.content.ContentValues;

import java.util.ArrayList;

public final class ContentValuesList extends ArrayList<ContentValues> {
}
