package app.ui;

import java.util.Iterator;

/**
 * A simple utility to iterate over the contents of an array in a for-each loop.
 * This is useful as an adapter to use the for-each syntax on arrays.
 */
public class ArrayIterator implements Iterable, Iterator {

    public Object[] items = null;
    public int cursor = 0; // Index of element that will be returned on the next call to next().


    public ArrayIterator(Object[] items) {
        this.items = items;
    }

    @Override
	public boolean hasNext() {
        return cursor < items.length;
    }

    @Override
    public Iterator iterator() {
        return this;
    }

    @Override
    public Object next() {
		return items[cursor++];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
