/*
 * Holds a list row's root view and looks up its icon, file-name and file-size views on demand,
 * caching each one. Callers reach a view through call, and the remainder of the code picks which
 * field to fill. The first request runs findViewById and later requests return the cached field. A
 * layout without the id throws NullPointerException with a decoded message.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lansabex.mms.ui.R

class FileItemViewHolder(
    val hostAdapter: PackListAdapter,
    var itemView: View
) {
    /**
     * Stays null until first requested, then is returned without a new lookup. Because itemView is
     * var, assigning a new root does not reset these cached views, and they keep referring to the
     * old root's children.
     */
    var iconView: ImageView? = null
    var nameView: TextView? = null
    var sizeView: TextView? = null

    // Views are looked up lazily and cached; the remainder of the code selects which one.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainders 1, 2 and 3 select the icon, name and size. Any other remainder returns null
        // without a lookup.
        return when (code % (0x2d86ed1b xor Seed.derive())) {
            1 -> {
                if (this.iconView == null) {
                    // The elvis throw makes a missing id fail at first access, so the field is
                    // never left null after a lookup.
                    this.iconView = itemView.findViewById<ImageView>(R.id.img_icon)
                        ?: throw NullPointerException(
                            NameCipher.decode(
                                "",
                                (Salt.derive() xor 0xffff9318.toInt()).toShort(),
                            ),
                        )
                }
                this.iconView
            }
            2 -> {
                if (this.nameView == null) {
                    this.nameView = itemView.findViewById<TextView>(R.id.txt_file_name)
                        ?: throw NullPointerException(
                            KeyCipher.decode(
                                "",
                                (Offset.derive() xor 0xffffb165.toInt()).toShort(),
                            ),
                        )
                }
                this.nameView
            }
            3 -> {
                if (this.sizeView == null) {
                    this.sizeView = itemView.findViewById<TextView>(R.id.txt_file_size)
                        ?: throw NullPointerException(
                            MessageCipher.decode(
                                "",
                                (Offset.derive() xor 0xfffffac5.toInt()).toShort(),
                                (Offset.derive() xor 0xffffe20c.toInt()).toShort(),
                            ),
                        )
                }
                this.sizeView
            }
            else -> null
        }
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
