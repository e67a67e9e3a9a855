package com.lansabex.docviewer.apis.data;

import android.graphics.Point;
import android.graphics.Rect;

import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches rendered sheet cells keyed by their top-left point. It also holds the embedded objects
 * and hyperlinks reported with those cells, in sheet-global coordinates.
 */
public class SheetCellCache {
	
	public final static String TAG = "SheetCellCache";

	public final static int mMaxCacheCount = 400;
	public final static int mKeepingCacheCount = 250;
	
	public final Point mCurrentViewportCenter = new Point();
	public final List<Point> mCellList = new ArrayList<Point>();
	public final Map<Point, SheetCellItem> mCellMap = new HashMap<Point, SheetCellItem>();

	public final Map<String, EmbeddedEntry> mEmbeddedMap = new HashMap<String, EmbeddedEntry>();
	public final Map<String, HyperlinkEntry> mHyperlinkMap = new HashMap<String, HyperlinkEntry>(); 
	
	public void setCurrentViewportCenter(int x, int y ) {
		
		mCurrentViewportCenter.x = x ;
		mCurrentViewportCenter.y = y ;
	}
	
	public SheetCellItem getCell(Point p) {
		
		return mCellMap.get(p);
	}

	public boolean hasValue(Point p) {
		
		if ( null != mCellMap.get(p) )
			return true ;
		
		return false ;
	}
	
	public void clear() {

		mCellMap.clear();
		mCellList.clear();

		mEmbeddedMap.clear();
		mHyperlinkMap.clear();
	}
	
	public void setCell(byte[] bitmapArray, int left, int top, int width, int height, List<EmbeddedEntry> embeddedList, List<HyperlinkEntry> hyperlinkList ) {
		
		// Eviction runs before insertion once 400 cells are held. reduceCellCache stops below 250,
		// so 400 cells shrink to 249 and this insert brings the count to 250.
		if (mCellMap.size() >= mMaxCacheCount ) {
			reduceCellCache();
		}

		Point p = new Point(left, top);
		
		SheetCellItem item = new SheetCellItem(bitmapArray, left, top, width, height);
		mCellMap.put(p, item);
		mCellList.add(p);
		
		// Embedded objects are deduplicated by object id and hyperlinks by URL, and the first cell
		// to report one wins. Only clear() empties these maps; cell eviction does not.
		for ( EmbeddedEntry entry : embeddedList) {
			
			String key = entry.getObjectId();
			
			if ( !mEmbeddedMap.containsKey(key)) {
				
				EmbeddedEntry convertedEntry = getEmbeddedEntryForGlobal(left, top, entry);
				mEmbeddedMap.put(key, convertedEntry);
			}
		} 
		
		for ( HyperlinkEntry entry : hyperlinkList) {
			
			String key = entry.getUrl();
			if ( !mHyperlinkMap.containsKey(key)) {
				
				HyperlinkEntry convertedEntry = getHyperlinkEntryForGlobal(left, top, entry);
				mHyperlinkMap.put(key, convertedEntry);
			}
		}
	}
	
	public void getAddendumList ( Point p, double visibleScale, List<EmbeddedEntry> embeddedPickList, List<HyperlinkEntry> hyperlinkPickList ) {
		
		// Hyperlinks are matched against a tolerance square around the point that shrinks as scale
		// grows: scale 2.0 gives 40 units on each side. Embedded objects need the point inside
		// their bounds, edges included.
		int validityRect = (int)(80/visibleScale);
		
		if (  null != embeddedPickList ) {
			
			embeddedPickList.clear();
			
			for ( EmbeddedEntry entry : mEmbeddedMap.values() ) {
				
				boolean isPointInRect = false ;
				
				if (( p.x >= entry.getLeft() && p.x <= entry.getRight() ) &&
						( p.y >= entry.getTop() && p.y <= entry.getBottom()))
						isPointInRect = true ;
				
				if ( isPointInRect )
					embeddedPickList.add(entry);
			}
		}
		
		
		if (  null != hyperlinkPickList ) {
			
			hyperlinkPickList.clear();
			
			for ( HyperlinkEntry entry : mHyperlinkMap.values() ) {
				
				boolean isRectContainsPoint = false ;
				
				Rect rect = new Rect(entry.getLeft(), entry.getTop(), entry.getRight(), entry.getBottom() );
				
				if ( rect.intersects(p.x-validityRect, p.y-validityRect, p.x+validityRect, p.y+validityRect ))
					isRectContainsPoint = true ;
				
				
				if ( isRectContainsPoint )
					hyperlinkPickList.add(entry);
			}
		} 
		
	}
	
	private void reduceCellCache() {
		
		// Cells farthest from the viewport center by Manhattan distance sort first and are removed
		// first. The center should therefore be set before cells are inserted.
		Collections.sort(mCellList,
			(lhs, rhs) -> {
				
				// Calculate based on the manhattan distance; farthest cells come first.
				return Integer.compare(
						Math.abs(rhs.x - mCurrentViewportCenter.x) + Math.abs(rhs.y - mCurrentViewportCenter.y),
						
						Math.abs(lhs.x - mCurrentViewportCenter.x) + Math.abs(lhs.y - mCurrentViewportCenter.y)
						);
			}) ;
		
		int activeCacheCount = mCellList.size();
		
		while (activeCacheCount >= mKeepingCacheCount) {
			
			if ( mCellList.isEmpty() ) 
				break ;
			
			Point p = mCellList.get(0);
			
			mCellMap.remove(p);
			mCellList.remove(0);
			
			activeCacheCount--;
		}
	}
	
	/**
	 * Builds a new entry and leaves the input untouched. Adding the cell origin turns cell-local
	 * bounds into global ones, so cell left 1000 plus entry left 10 gives 1010.
	 */
	public static EmbeddedEntry getEmbeddedEntryForGlobal ( int left, int top,  EmbeddedEntry entry) {

		EmbeddedEntry newEntry = new EmbeddedEntry() ;
		
		newEntry.setDocType(entry.getDocType());
		newEntry.setLocationUnitType(entry.getLocationUnitType());
		newEntry.setObjectId(entry.getObjectId());
		newEntry.setFileName(entry.getFileName());

		newEntry.setLeft(left + entry.getLeft());
		newEntry.setTop(top + entry.getTop());
		newEntry.setRight(left + entry.getRight());
		newEntry.setBottom(top + entry.getBottom());

		return newEntry;
	}
	
	public static HyperlinkEntry getHyperlinkEntryForGlobal ( int left, int top,  HyperlinkEntry entry) {

		HyperlinkEntry newEntry = new HyperlinkEntry();

		newEntry.setCaption(entry.getCaption());
		newEntry.setUrl(entry.getUrl());
		newEntry.setLocationUnitType(entry.getLocationUnitType());

		newEntry.setLeft(left + entry.getLeft());
		newEntry.setTop(top + entry.getTop());
		newEntry.setRight(left + entry.getRight());
		newEntry.setBottom(top + entry.getBottom());

		return newEntry;
	}
}
