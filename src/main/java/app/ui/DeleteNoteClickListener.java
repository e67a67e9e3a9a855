package app.ui;

import android.content.DialogInterface;

// OK of the note confirm dialog: goes on with the note as sendNote does without confirmation.
public class DeleteNoteClickListener implements DialogInterface.OnClickListener {
    public final NoteSendController controller;
    public final String password;
    public final long ownerId;

    public DeleteNoteClickListener(NoteSendController controller, String password, long ownerId) {
        this.controller = controller;
        this.password = password;
        this.ownerId = ownerId;
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handleClick(10328, dialogInterface, Integer.valueOf(which));
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                try {
                    this.controller.sendNoteWithSubject(this.password, null, this.ownerId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return null;
    }
}
