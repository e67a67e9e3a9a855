package requestdata;

import java.io.Serializable;

/**
 * A drawing object of a memo page: FreeDraw2 or TextListDraw2.
 */
public interface DrawItem extends Serializable {
}
